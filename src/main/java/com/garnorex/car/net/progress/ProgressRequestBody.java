package com.garnorex.car.net.progress;

import e.E;
import e.O;

import f.B;
import f.h;
import f.t;

import java.io.File;
import java.io.IOException;

/**
 * Wraps a multipart/form-data file body and reports write progress to listener. Type and length
 * are taken from the wrapped body.
 */
public class ProgressRequestBody extends O {
    //实际的待包装请求体
    private O body;
    //进度回调接口
    ProgressListener listener;
    //包装完成的BufferedSink
    private h bufferedSink;

    /**
     * 构造函数，赋值
     *
     * @param file    待上传的带包裹的文件
     * @param listener 回调接口
     */
    public ProgressRequestBody(File file, ProgressListener listener) {
        body = O.create(E.b("multipart/form-data"), file);
        this.listener = listener;
    }

    /**
     * 重写调用实际的请求体的contentType
     */
    @Override
    public E contentType() {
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
    public void writeTo(h sink) throws IOException {
        // The counting wrapper is built on the first writeTo only. Later calls reuse it.
        if (bufferedSink == null) {
            //包装
            bufferedSink = t.a(wrapSink(sink));
        }
        //写入
        body.writeTo(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }


    /**
     * Every write through the returned sink is counted against this body's length.
     */
    private B wrapSink(B sink) {
        return new CountingSink(this, sink);
    }
}
