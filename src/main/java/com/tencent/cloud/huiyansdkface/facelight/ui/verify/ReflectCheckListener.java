/*
 * Receives the outcome of the reflect live check. On success it converts the pack's AGin data into
 * reflectResult and reports success with code 0. On failure it logs the code, message and tips,
 * clears reflectResult, reports a light error event and passes the code on.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.liveness.helper.DataConverter;
import com.tencent.cloud.huiyansdkface.liveness.report.ReportManager;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;
import com.tencent.youtu.ytagreflectlivecheck.jni.cppDefine.FullPack;

class ReflectCheckListener implements YTAGReflectLiveCheckInterface.c_2 {
    final LightVerifyPresenter presenter;

    ReflectCheckListener(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(FullPack videoDatas) {
        HyLogger.info(LightVerifyPresenter.TAG, "YTAGReflectLiveCheckInterface onSuccess!");
        this.presenter.reflectResult = DataConverter.convert(videoDatas.AGin);
        this.presenter.onReflectResult(true, 0);
    }

    @Override
    public void a(int errCode, String errMsg, String tips) {
        HyLogger.error(LightVerifyPresenter.TAG, "YTAGReflectLiveCheckInterface onFailed!result=" + errCode + ",message=" + errMsg + ",tips=" + tips);
        // Cleared so that a result left from an earlier success is not kept alongside this
        // failure.
        this.presenter.reflectResult = null;
        ReportManager.getInstance().reportEvent(this.presenter.getActivity(), "facepage_light_error", errCode + ";" + errMsg, null);
        this.presenter.onReflectResult(false, errCode);
    }
}
