/*
 * Repeating timer for the shake-head prompt. On each tick it plays the shake-head voice and
 * reports "facepage_action_tips" with "shakeHead"; finishing does nothing. Both timing values are
 * passed to TickTimer unchanged.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.core.util.ReportManager;
import com.tencent.cloud.huiyansdkface.core.util.TickTimer;

class ShakeHeadTimer extends TickTimer {
    final LightVerifyPresenter presenter;

    ShakeHeadTimer(LightVerifyPresenter lightVerifyPresenter, long j, long j2) {
        super(j, j2);
        this.presenter = lightVerifyPresenter;
    }

    @Override
    public void onTick(long j) {
        this.presenter.playVoice(R.raw.wbcf_shake_head);
        ReportManager.getInstance().report(this.presenter.getActivity(), "facepage_action_tips", "shakeHead", null);
    }

    @Override
    public void onFinish() {
    }
}
