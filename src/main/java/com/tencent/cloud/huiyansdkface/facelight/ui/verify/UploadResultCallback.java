/*
 * Receives the upload result. Success and failure are both reported as "facepage_upload_result"
 * and passed to onUploadFinished, with the result set only on success and the error only on
 * failure. Bad network only shows the network tip.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import android.view.View;

import com.tencent.cloud.huiyansdkface.core.util.ReportManager;
import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.provider.RequestCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

import java.util.Properties;

class UploadResultCallback implements RequestCallback<FaceWillResult> {
    final LightVerifyPresenter presenter;

    UploadResultCallback(LightVerifyPresenter lightVerifyPresenter) {
        this.presenter = lightVerifyPresenter;
    }

    @Override
    public void onNetworkBad() {
        // 0 is View.VISIBLE, so the tip is made visible once, and later calls only skip.
        if (this.presenter.networkTipView.getVisibility() != 0) {
            HyLogger.debug(LightVerifyPresenter.TAG, "show network bad tips.");
            this.presenter.networkTipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(FaceWillResult faceWillResult) {
        ReportManager.getInstance().report(this.presenter.appContext, "facepage_upload_result", "0", null);
        this.presenter.onUploadFinished(true, faceWillResult, null);
    }

    @Override
    public void onFailure(WbFaceInnerError wbFaceInnerError) {
        Properties properties = new Properties();
        properties.setProperty("msg", wbFaceInnerError.message);
        // The failure event carries the error code as its value and the message as "msg"; success
        // uses "0" and no properties.
        ReportManager.getInstance().report(this.presenter.appContext, "facepage_upload_result", wbFaceInnerError.code, properties);
        this.presenter.onUploadFinished(false, null, wbFaceInnerError);
    }
}
