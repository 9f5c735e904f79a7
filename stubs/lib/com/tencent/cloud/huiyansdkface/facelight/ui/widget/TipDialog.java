// Stand-in for the face SDK's tip dialog (TipDialog), which ships only inside the SDK's AAR: a title, a message and
// two buttons. As a choice dialog its buttons are "retry" and "quit"; as the exit dialog the first button
// confirms the exit and the second cancels it.
package com.tencent.cloud.huiyansdkface.facelight.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TipDialog extends Dialog {
    private final TextView title;
    private final TextView message;
    private final Button retry;
    private final Button quit;
    private OnButtonClickListener buttonListener;
    private OnDialogButtonClickListener exitListener;

    /** The buttons of a choice dialog. */
    public interface OnButtonClickListener {
        void onRetry();

        void onQuit();
    }

    /** The buttons of the exit dialog. */
    public interface OnDialogButtonClickListener {
        void onUserExit();

        void onCancelExit();
    }

    public TipDialog(Context context) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(48, 48, 48, 32);
        title = new TextView(context);
        title.setTextSize(18);
        message = new TextView(context);
        message.setPadding(0, 24, 0, 24);
        LinearLayout buttons = new LinearLayout(context);
        quit = new Button(context);
        retry = new Button(context);
        buttons.addView(quit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(retry, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(title);
        layout.addView(message);
        layout.addView(buttons);
        setContentView(layout);
        retry.setOnClickListener(v -> {
            if (buttonListener != null) {
                buttonListener.onRetry();
            } else if (exitListener != null) {
                exitListener.onUserExit();
            }
        });
        quit.setOnClickListener(v -> {
            if (buttonListener != null) {
                buttonListener.onQuit();
            } else if (exitListener != null) {
                exitListener.onCancelExit();
            }
        });
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setMessageText(String text) {
        message.setText(text);
    }

    /** The text of the first button (retry, or confirm the exit). */
    public void setRetryText(String text) {
        retry.setText(text);
    }

    /** The text of the second button (quit, or stay). */
    public void setQuitText(String text) {
        quit.setText(text);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        buttonListener = listener;
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        exitListener = listener;
    }
}
