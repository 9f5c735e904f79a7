// Stand-in for the face SDK's camera switch listener (SwitchCameraListener), which ships only inside the SDK's AAR.
package com.tencent.cloud.huiyansdkface.camera.switcher;

public interface SwitchCameraListener {
    void onSwitchFinished();
}
