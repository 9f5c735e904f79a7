/*
 * Builds a modal loading dialog from the base dialog style and layout, showing the given message.
 */
package com.garnorex.car.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.garnorex.car.R;

/**
 * 加载中对话框：转圈和一行提示文字，点击外部不关闭。
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message) {
        super(context, R.style.base_dialog_style);
        setContentView(R.layout.dialog_loading);
        ((TextView) findViewById(R.id.tv_loading_msg)).setText(message);
        // Only outside taps are blocked; cancelable keeps the Dialog default, so Back can still
        // dismiss it.
        setCanceledOnTouchOutside(false);
    }
}
