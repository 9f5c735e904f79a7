/*
 * Start callback for the detect session that only logs success. Failures passed to onStartFailed
 * with a code and two strings are ignored, so no presenter state changes either way.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.cloud.huiyansdkface.liveness.detect.DetectSession;

class CameraStartListener implements DetectSession.StartCallback
{
    final LightVerifyPresenter owner;
    
    CameraStartListener(LightVerifyPresenter light_verify_presenter)
    {
        owner = light_verify_presenter;
    }

    @Override
    public void onStartSuccess()
    {
        HyLogger.debug(LightVerifyPresenter.TAG, "start success!");
    }

    @Override
    public void onStartFailed(int i, String s, String s1)
    {
    }
}
