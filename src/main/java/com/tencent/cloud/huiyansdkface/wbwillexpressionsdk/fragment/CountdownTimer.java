/*
 * Ends the recording by calling finishRecord when the timer finishes; the duration and interval
 * come from the constructor, and ticks are ignored.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import com.tencent.cloud.huiyansdkface.core.tools.CdnCache;

final class CountdownTimer extends CdnCache {
    final WillFragment fragment;

    @Override // com.tencent.cloud.huiyansdkface.core.tools.CdnCache
    public final void onTick(long j) {
    }

    CountdownTimer(WillFragment willFragment, long j, long j2) {
        super(j, j2);
        this.fragment = willFragment;
    }

    @Override // com.tencent.cloud.huiyansdkface.core.tools.CdnCache
    public final void onFinish() {
        this.fragment.finishRecord();
    }
}
