package com.garnorex.car.net.progress;

import f.B;
import f.g_2;
import f.k;

import java.io.IOException;

/**
 * Counts the bytes that pass through a and reports the running total to the request body's
 * listener.
 */
class CountingSink extends k {
    long bytesWritten = 0;
    long contentLength = 0;
    final ProgressRequestBody requestBody;

    CountingSink(ProgressRequestBody requestBody, B delegate) {
        super(delegate);
        this.requestBody = requestBody;
    }

    @Override
    public void a(g_2 source, long byteCount) throws IOException {
        super.a(source, byteCount);
        // The length is read on the first write. Zero means not read yet.
        if (contentLength == 0) {
            contentLength = requestBody.contentLength();
        }

        bytesWritten += byteCount;
        // done is true only when the count equals the length exactly.
        requestBody.listener.onProgress(bytesWritten, contentLength, bytesWritten == contentLength);

    }
}
