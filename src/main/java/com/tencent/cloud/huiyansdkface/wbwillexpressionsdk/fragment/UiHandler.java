/*
 * Updates the 3-2-1 countdown display for what-1 messages, as CountdownTask sends; other messages
 * go only to the base Handler.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class UiHandler extends Handler {
    final WillFragment fragment;

    /**
     * The implicit no-argument Handler constructor binds this handler to the creating thread's
     * Looper.
     */
    UiHandler(WillFragment willFragment) {
        this.fragment = willFragment;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            // Only arg1 3 shows the layout. It also shrinks the text to 36 dp (unit 1 is
            // COMPLEX_UNIT_DIP) when the expression text fits on one line. Later values just
            // replace the text.
            if (message.arg1 == 3) {
                if (this.fragment.expressTextView.getLineCount() == 1) {
                    this.fragment.countDownText.setTextSize(1, 36.0f);
                }
                this.fragment.countDownLayout.setVisibility(View.VISIBLE);
                this.fragment.countDownText.setText("3");
            } else {
                this.fragment.countDownText.setText(String.valueOf(message.arg1));
            }
        }
        super.handleMessage(message);
    }
}
