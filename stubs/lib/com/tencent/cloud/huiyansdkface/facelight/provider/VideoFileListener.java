// Stand-in for the face SDK's will-video receiver (VideoFileListener), which ships only inside the SDK's AAR:
// takes the encoded video file.
package com.tencent.cloud.huiyansdkface.facelight.provider;

import java.io.File;

public interface VideoFileListener extends VideoCallback {
    void onVideoFile(File file);

    @Override
    default void onVideoEncoded(File file) {
        onVideoFile(file);
    }
}
