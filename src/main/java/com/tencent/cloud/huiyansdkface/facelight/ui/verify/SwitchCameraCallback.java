/*
 * Listens for the camera switch started by CameraSwitchTask; when the switch finishes, it logs and
 * reports camera_switch_finished against the presenter's activity, reached through the owning
 * task.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.camera.switcher.SwitchCameraListener;
import com.tencent.cloud.huiyansdkface.liveness.report.ReportManager;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class SwitchCameraCallback implements SwitchCameraListener {
    final CameraSwitchTask task;

    SwitchCameraCallback(CameraSwitchTask task) {
        this.task = task;
    }

    @Override
    public void onSwitchFinished() {
        HyLogger.info(LightVerifyPresenter.TAG, "switchCamera onFinish");
        ReportManager.getInstance().reportEvent(this.task.presenter.getActivity(), "camera_switch_finished", null, null);
    }
}
