// Stand-in for the face SDK's liveness callback (DelayCalcListener), which ships only inside the SDK's AAR: the light check asks to measure the screen's delay.
package com.tencent.cloud.huiyansdkface.liveness.detect.callback;

public interface DelayCalcListener {
    void onDelayCalcRequested();
}
