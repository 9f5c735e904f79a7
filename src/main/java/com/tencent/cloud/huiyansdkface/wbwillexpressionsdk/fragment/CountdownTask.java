/*
 * Each run posts one countdown message (what 1) to fragmentHandler and advances countDownIndex, so
 * successive runs show 3, 2, 1.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import android.os.Message;

import java.util.TimerTask;

final class CountdownTask extends TimerTask {
    final WillFragment fragment;

    CountdownTask(WillFragment willFragment) {
        this.fragment = willFragment;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        Message message = new Message();
        message.what = 1;
        // Indexes 0, 1 and 2 map to 3, 2 and 1. From index 3 on, arg1 keeps Message's default of
        // 0.
        if (this.fragment.countDownIndex == 0) {
            message.arg1 = 3;
        } else if (this.fragment.countDownIndex == 1) {
            message.arg1 = 2;
        } else if (this.fragment.countDownIndex == 2) {
            message.arg1 = 1;
        }
        this.fragment.fragmentHandler.sendMessage(message);
        this.fragment.countDownIndex++;
    }
}
