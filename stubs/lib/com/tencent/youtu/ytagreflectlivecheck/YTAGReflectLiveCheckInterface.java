// Stand-in for YouTu's light-liveness check (YTAGReflectLiveCheckInterface), which ships only as a native
// library inside the face SDK's AAR. A plain stand-in: there is no light check in this build; cancel and
// release have nothing to stop.
package com.tencent.youtu.ytagreflectlivecheck;

import com.tencent.youtu.ytagreflectlivecheck.jni.cppDefine.FullPack;

public class YTAGReflectLiveCheckInterface {

    /** What the check asks of the screen: its brightness, a colour to show, the start of the colours. */
    public interface b_2 {
        float a();

        void a(int color, float brightness);

        void a(long duration);
    }

    /** The outcome: the data on success, or the error. */
    public interface c_2 {
        void a(FullPack result);

        void a(int errCode, String errMsg, String tips);
    }

    public static void cancel() {
    }

    public static void releaseModel() {
    }
}
