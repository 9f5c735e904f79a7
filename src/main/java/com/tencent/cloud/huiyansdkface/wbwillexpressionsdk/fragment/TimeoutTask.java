/*
 * Posts a message with what 2 to scrollHandler each time the Timer runs it, moving the work from
 * the Timer thread to that handler's thread.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import android.os.Message;

import java.util.TimerTask;

final class TimeoutTask extends TimerTask {
    final WillFragment fragment;

    TimeoutTask(WillFragment willFragment) {
        this.fragment = willFragment;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        Message message = new Message();
        message.what = 2;
        this.fragment.scrollHandler.sendMessage(message);
    }
}
