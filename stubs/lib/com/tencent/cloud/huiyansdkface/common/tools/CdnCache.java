// Stand-in for the face SDK's countdown timer (obfuscated in the SDK, named CdnCache in this source), which
// ships only inside the SDK's AAR: a countdown that calls onTick every interval and onFinish at the end,
// on the thread that started it. Android's CountDownTimer does the counting.
package com.tencent.cloud.huiyansdkface.common.tools;

import android.os.CountDownTimer;

public abstract class CdnCache extends CountDownTimer {

    public CdnCache(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
