/*
 * Drives answerProgressBar from 0 to 1000 as the answer time runs down. For the nod flow (willType
 * "2"), it reports a nod timeout when it finishes.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import com.tencent.cloud.huiyansdkface.core.tools.CdnCache;

final class ProgressCountDownTimer extends CdnCache {
    final long durationMs;
    final WillFragment fragment;

    ProgressCountDownTimer(WillFragment willFragment, long j, long j2) {
        // The interval is fixed at 10. j2 is kept only as the divisor for progress and must not be
        // zero.
        super(j, 10);
        this.fragment = willFragment;
        this.durationMs = j2;
    }

    @Override // com.tencent.cloud.huiyansdkface.core.tools.CdnCache
    public final void onTick(long j) {
        // For example, a durationMs of 5000 and a tick value of 2000 give (3000*1000)/5000 = 600.
        this.fragment.answerProgressBar.setProgress((int) (((this.durationMs - j) * 1000) / this.durationMs));
    }

    @Override // com.tencent.cloud.huiyansdkface.core.tools.CdnCache
    public final void onFinish() {
        this.fragment.answerProgressBar.setProgress(1000);
        if ("2".equals(this.fragment.willType)) {
            WillFragment.onNodTimeout(this.fragment);
        }
    }
}
