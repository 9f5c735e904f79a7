/*
 * Serves the reflect live check: a() supplies the presenter's brightness, a(int, float) posts each
 * requested color to the UI thread through ReflectColorTask, and a(long) logs the duration and
 * reports the reflection start.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.liveness.report.ReportManager;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.cloud.huiyansdkface.tools.thread.ThreadUtil;
import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;

class ReflectCheckCallback implements YTAGReflectLiveCheckInterface.b_2 {
    final LightVerifyPresenter presenter;

    ReflectCheckCallback(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public float a() {
        return this.presenter.getBrightness();
    }

    @Override
    public void a(int color, float brightness) {
        // The view is changed only on the UI thread, and the brightness argument is not forwarded.
        ThreadUtil.runOnUiThread(new ReflectColorTask(this, color));
    }

    @Override
    public void a(long duration) {
        HyLogger.debug(LightVerifyPresenter.TAG, "on reflection start " + duration);
        ReportManager.getInstance().reportEvent(this.presenter.getActivity(), "facepage_reflect_start", null, null);
    }
}
