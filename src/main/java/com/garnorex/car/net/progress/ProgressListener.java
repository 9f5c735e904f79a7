/*
 * Receives upload progress as bytes written so far, the total length, and whether the two are
 * equal.
 */
package com.garnorex.car.net.progress;

public interface ProgressListener {

    /**
     * 进度监听回调接口
     */
    void onProgress(long bytesWrite, long contentLength, boolean done);
}
