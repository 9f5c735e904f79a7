/*
 * Turns byte progress into a whole percentage and posts it as a Message to the handler given at
 * construction, tagged so the handler can tell sources apart.
 */
package com.garnorex.car.net.progress;

import android.os.Handler;
import android.os.Message;

public class HandlerProgressListener implements ProgressListener {

    private Handler handler;
    private int progressTag;

    /**
     * @param handler     进度更新后需要发送消息的handler
     * @param progressTag 在发送消息时候需要携带的进度值的标记 主要需要在handler里识别消息
     */
    public HandlerProgressListener(Handler handler, int progressTag) {
        this.handler = handler;
        this.progressTag = progressTag;
    }

    @Override
    public void onProgress(long bytesWrite, long contentLength, boolean done) {
        // For example, 250 of 1000 bytes gives 25. The clamps keep the value within 0 to 100, so
        // an unknown length of -1 gives a negative result that becomes 0.
        int progress = (int) ((bytesWrite * 100) / contentLength);
        if (progress > 100) {
            progress = 100;
        }
        if (progress < 0) {
            progress = 0;
        }
        Message message = Message.obtain();
        // The percentage travels in what and the tag in arg1, so handler code must read both to
        // identify the update.
        message.what = progress;
        message.arg1 = progressTag;
        handler.sendMessage(message);
    }
}
