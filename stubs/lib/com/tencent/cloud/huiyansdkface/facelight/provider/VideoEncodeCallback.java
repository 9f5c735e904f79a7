// Stand-in for the face SDK's video encoder callback (VideoEncodeCallback), which ships only inside the SDK's
// AAR: told the file once a recording is encoded.
package com.tencent.cloud.huiyansdkface.facelight.provider;

import java.io.File;

public interface VideoEncodeCallback {
    void onVideoEncoded(File file);
}
