/*
 * Countdown that hides a tip when it expires: the network tip if networkError is set, otherwise
 * the answer-retry tip and its background. It also clears the presenter's tipTimer and, when
 * resetRetry is set, hides loading and returns to step 2.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import android.view.View;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.liveness.util.CountdownTimer;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class TipCountdownTimer extends CountdownTimer
{
    final LightVerifyPresenter owner;
    final boolean resetRetry;
    final boolean networkError;
    
    TipCountdownTimer(LightVerifyPresenter light_verify_presenter, long l, long l1, boolean flag, boolean flag1)
    {
        super(l, l1);
        owner = light_verify_presenter;
        // The first flag is networkError and the second is resetRetry, the reverse of the field
        // declaration order, so callers must pass them in that order.
        networkError = flag;
        resetRetry = flag1;
    }

    @Override
    public void onTick(long l)
    {
    }

    @Override
    public void onFinish()
    {
        TextView textview;
        if(networkError)
        {
            HyLogger.debug(LightVerifyPresenter.TAG, "will network bad tips dismiss!");
            textview = owner.networkTipView;
        } else
        {
            HyLogger.debug(LightVerifyPresenter.TAG, "willAnswerRetryTip dismiss!");
            owner.answerRetryTipBackground.setVisibility(View.GONE);
            textview = owner.answerRetryTipView;
        }
        textview.setVisibility(View.GONE);
        if(owner.tipTimer != null)
            owner.tipTimer = null;
        if(resetRetry)
        {
            owner.setLoadingVisible(false);
            owner.verifyStatus.setCurrentStep(2);
        }
    }
}
