// Stand-in for the face SDK's countdown timer (CdnCache, here under core.report), which ships only inside the SDK's
// AAR: the same countdown as common.tools.CdnCache.
package com.tencent.cloud.huiyansdkface.core.report;

public abstract class CdnCache extends com.tencent.cloud.huiyansdkface.common.tools.CdnCache {

    public CdnCache(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
