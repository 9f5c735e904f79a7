// Stand-in for the face SDK's countdown timer (TickTimer, here under core.util), which ships only inside the SDK's
// AAR: the same countdown as common.tools.CdnCache.
package com.tencent.cloud.huiyansdkface.core.util;

public abstract class TickTimer extends com.tencent.cloud.huiyansdkface.common.tools.CdnCache {

    public TickTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
