/*
 * Wraps a file upload body so that the bytes OkHttp writes are counted. writeTo places a
 * CountingSink between a buffer and the sink it is given, and CountingSink reports each write to
 * the listener. Type and length come from the inner file body, so progress totals match the file
 * size.
 */
package com.garnorex.car.net.progress;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import java.io.File;
import java.io.IOException;

public class ProgressRequestBody extends RequestBody {
    //实际的待包装请求体
    private RequestBody body;
    //进度回调接口
    ProgressListener listener;
    //包装完成的BufferedSink
    private BufferedSink bufferedSink;

    /**
     * 构造函数，赋值
     *
     * @param file    待上传的带包裹的文件
     * @param listener 回调接口
     */
    public ProgressRequestBody(File file, ProgressListener listener) {
        // The file becomes the inner body with type multipart/form-data; its length is the file's
        // length, which CountingSink reads as the total.
        body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        this.listener = listener;
    }

    /**
     * 重写调用实际的请求体的contentType
     */
    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    /**
     * 重写调用实际的请求体的contentLength
     */
    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    /**
     * 重写进行写入
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The buffered CountingSink is built on the first call and kept in the field for later
        // calls.
        if (bufferedSink == null) {
            //包装
            bufferedSink = Okio.buffer(wrapSink(sink));
        }
        //写入
        body.writeTo(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }


    /**
     * The CountingSink receives this body so it can read contentLength and the listener field.
     */
    private Sink wrapSink(Sink sink) {
        return new CountingSink(this, sink);
    }
}
