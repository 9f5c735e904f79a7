/*
 * Runs on the UI thread when delay calculation is requested. Only when the light state is 1 does
 * it move the state to 2, start the delay calculation and report the event; any other state is
 * logged as an error and ignored.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.liveness.report.ReportManager;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class ReflectDelayTask implements Runnable {
    final DetectDelayCallback callback;

    ReflectDelayTask(DetectDelayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        HyLogger.debug(LightVerifyPresenter.TAG, "onDelayCalc");
        if (this.callback.presenter.lightState == 1) {
            this.callback.presenter.setState(2);
            this.callback.presenter.startDelayCalc();
            ReportManager.getInstance().reportEvent(this.callback.presenter.getActivity(), "facepage_reflect_delaycal", null, null);
            return;
        }
        HyLogger.error(LightVerifyPresenter.TAG, "curLightState：" + this.callback.presenter.lightState + ",cant switch to STATE_DETECT_DELAY");
    }
}
