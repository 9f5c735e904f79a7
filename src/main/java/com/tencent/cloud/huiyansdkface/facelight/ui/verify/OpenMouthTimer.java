/*
 * Repeating timer for the open-mouth prompt. Every tick plays the open-mouth voice and reports
 * "facepage_action_tips" with "openMouth"; onFinish is empty. The constructor hands both timing
 * values straight to TickTimer.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.core.util.ReportManager;
import com.tencent.cloud.huiyansdkface.core.util.TickTimer;

class OpenMouthTimer extends TickTimer {
    final LightVerifyPresenter presenter;

    OpenMouthTimer(LightVerifyPresenter lightVerifyPresenter, long j, long j2) {
        super(j, j2);
        this.presenter = lightVerifyPresenter;
    }

    @Override
    public void onTick(long j) {
        this.presenter.playVoice(R.raw.wbcf_open_mouth);
        ReportManager.getInstance().report(this.presenter.getActivity(), "facepage_action_tips", "openMouth", null);
    }

    @Override
    public void onFinish() {
    }
}
