package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import android.view.View;

import com.tencent.cloud.huiyansdkface.core.tools.CdnCache;

final class ActionTimeoutTimer extends CdnCache {
    final WillFragment fragment;

    @Override // com.tencent.cloud.huiyansdkface.core.tools.CdnCache
    public final void onTick(long j) {
    }

    ActionTimeoutTimer(WillFragment willFragment) {
        super(3500, 3000);
        this.fragment = willFragment;
    }

    @Override // com.tencent.cloud.huiyansdkface.core.tools.CdnCache
    public final void onFinish() {
        // The pending countdown is cancelled only if it exists. The layout is hidden and
        // startPlayAudioAndShowAni runs in every case.
        if (this.fragment.countDownTimer != null) {
            this.fragment.countDownTimer.cancel();
            this.fragment.countDownTimer = null;
        }
        this.fragment.countDownLayout.setVisibility(View.GONE);
        WillFragment.startPlayAudioAndShowAni(this.fragment);
    }
}
