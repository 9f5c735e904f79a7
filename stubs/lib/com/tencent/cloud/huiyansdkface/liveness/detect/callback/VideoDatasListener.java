// Stand-in for the face SDK's liveness callback (VideoDatasListener), which ships only inside the SDK's AAR: the frames recorded during the check (NV21).
package com.tencent.cloud.huiyansdkface.liveness.detect.callback;

public interface VideoDatasListener {
    void onVideoDatas(byte[][] frames);
}
