/*
 * Closes the reflect step whether it succeeded or not: it sets state 3, hides the reflect view,
 * reports the end event and moves the verify status to upload. Only a failure adds its error code
 * to the light info in the request params.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import android.view.View;

import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.liveness.report.ReportManager;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class ReflectEndTask implements Runnable {
    final LightVerifyPresenter presenter;

    final boolean success;

    final int errorCode;

    ReflectEndTask(LightVerifyPresenter presenter, boolean success, int errorCode) {
        this.presenter = presenter;
        this.success = success;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        HyLogger.info(LightVerifyPresenter.TAG, "onReflectEnd");
        this.presenter.setState(3);
        this.presenter.reflectView.setVisibility(View.GONE);
        ReportManager.getInstance().reportEvent(this.presenter.getActivity(), "facepage_reflect_end", null, null);
        if (!this.success) {
            Param.appendLightLocalInfo(this.errorCode);
        }
        HyLogger.debug(LightVerifyPresenter.TAG, "onReflectEnd go to upload");
        // Reached on both success and failure, so a failed reflect check still moves on to upload.
        this.presenter.faceVerifyStatus.toUploadStatus();
    }
}
