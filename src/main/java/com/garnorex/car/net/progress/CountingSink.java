/*
 * Passes upload bytes through to the real sink and reports the running total to the owning
 * ProgressRequestBody's listener after each write.
 */
package com.garnorex.car.net.progress;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import java.io.IOException;

class CountingSink extends ForwardingSink {
    long bytesWritten = 0;
    long contentLength = 0;
    final ProgressRequestBody requestBody;

    CountingSink(ProgressRequestBody requestBody, Sink delegate) {
        super(delegate);
        this.requestBody = requestBody;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // Counting happens after the delegate write returns, so a write that throws is not added
        // to the total.
        super.write(source, byteCount);
        // A length of 0 means not read yet, so the length is fetched on the first write. With
        // chunks of 400, 400 and 200 for a 1000-byte body, done is true only on the last call; a
        // length of -1 never matches, so done stays false.
        if (contentLength == 0) {
            contentLength = requestBody.contentLength();
        }

        bytesWritten += byteCount;
        requestBody.listener.onProgress(bytesWritten, contentLength, bytesWritten == contentLength);

    }
}
