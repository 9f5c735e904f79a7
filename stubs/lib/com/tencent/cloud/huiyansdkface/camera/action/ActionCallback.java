// Stand-in for the face SDK's camera action callback (ActionCallback), which ships only inside the SDK's AAR: told
// when an action on the camera is done.
package com.tencent.cloud.huiyansdkface.camera.action;

public interface ActionCallback {
    void onDone();
}
