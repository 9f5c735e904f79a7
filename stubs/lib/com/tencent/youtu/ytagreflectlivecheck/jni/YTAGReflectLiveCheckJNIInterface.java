// Stand-in for YouTu's native light-liveness (YTAGReflectLiveCheckJNIInterface), which ships only as a native
// library inside the face SDK's AAR: its log listener.
package com.tencent.youtu.ytagreflectlivecheck.jni;

public class YTAGReflectLiveCheckJNIInterface {

    public interface IYtLoggerListener {
        void log(String tag, String msg);
    }
}
