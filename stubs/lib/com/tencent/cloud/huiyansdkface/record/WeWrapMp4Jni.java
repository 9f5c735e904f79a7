// Stand-in for the face SDK's native MP4 wrapper (WeWrapMp4Jni), which ships only inside the SDK's AAR as a
// native library. The will video encoder keeps one but writes its file with MediaMuxer; nothing is called on
// it.
package com.tencent.cloud.huiyansdkface.record;

public class WeWrapMp4Jni {
}
