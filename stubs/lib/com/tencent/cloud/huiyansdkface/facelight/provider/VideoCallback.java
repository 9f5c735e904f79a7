// Stand-in for the face SDK's will-video callback (VideoCallback), which ships only inside the SDK's AAR: the
// verify screen's receiver of the encoded will video.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public interface VideoCallback extends VideoEncodeCallback {
}
