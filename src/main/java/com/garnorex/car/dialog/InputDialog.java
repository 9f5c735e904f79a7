/*
 * Shows an input dialog with a title, a text field and cancel and confirm buttons, styled by
 * spring_dialog. Callers set the title, hint and two IntStringCallback listeners, call build to
 * inflate the layout, apply them and wire CancelClickListener and ConfirmClickListener, then show
 * it. Both buttons dismiss the dialog before reporting: confirm with the typed text, cancel with
 * an empty string.
 */
package com.garnorex.car.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.listener.IntStringCallback;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.garnorex.car.wedgit.WatermarkHelper;

/**
 * 输入框对话框
 */

public class InputDialog extends Dialog {

    private boolean cancelableFlag = true;
    private boolean canceledOnTouchOutsideFlag = false;
    private boolean titleFlag = true;

    private View contentView;

    /**
     * Static, so each new InputDialog replaces the Context that every instance uses for getString
     * and layout inflation.
     */
    private static Context appContext;

    public TextView titleText;
    public EditTextWithDel inputEdit;
    public TextView cancelButton;
    public TextView confirmButton;

    private String title;
    private String hint;

    /**
     * Package-private so the two click listeners can read them; either may be null, in which case
     * that button only dismisses.
     */
    IntStringCallback confirmListener;
    IntStringCallback cancelListener;

    private String cancelText, confirmText;

    public InputDialog(Context context) {
        super(context, R.style.spring_dialog);
        appContext = context;
        this.cancelText = appContext.getString(R.string.cancel);
        this.confirmText = appContext.getString(R.string.confirm);
    }

    public InputDialog(Context context, String title) {
        super(context, R.style.spring_dialog);
        appContext = context;
        this.cancelText = appContext.getString(R.string.cancel);
        this.confirmText = appContext.getString(R.string.confirm);
        this.title = title;
    }

    private void initView() {

        contentView = LayoutInflater.from(appContext).inflate(R.layout.layout_inject_input_dialog, null);
        inputEdit = contentView.findViewById(R.id.et_code);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        titleText = contentView.findViewById(R.id.tv_title);

        // Title and hint are applied only when non-empty and only during build, so setTitleAndHint
        // must come before build to take effect.
        if (!TextUtil.isEmpty(title)) {
            titleText.setText(title);
        }

        if (!TextUtil.isEmpty(hint)) {
            inputEdit.setHint(hint);
        }

        setContentView(contentView);
        setCancelable(cancelableFlag);
        setCanceledOnTouchOutside(canceledOnTouchOutsideFlag);

        // Runs after setContentView because the watermark root is found by id in the decor view.
        attachLoadingView();
    }

    private void attachLoadingView() {
        WatermarkHelper.getInstance().attach(findRootView(), getContext());
    }

    private ViewGroup findRootView() {
        return (ViewGroup) getWindow().getDecorView().findViewById(R.id.rl_injection_layout);
    }
    private void bindListeners() {
        cancelButton.setOnClickListener(new CancelClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Call before show: the content view and button listeners exist only after this runs.
     */
    public InputDialog build() {
        initView();
        bindListeners();
        return this;
    }
    public InputDialog setListeners(IntStringCallback cancelListener,
                                    IntStringCallback confirmListener) {
        this.cancelText = appContext.getString(R.string.cancel);
        this.confirmText = appContext.getString(R.string.confirm);

        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;

        return this;
    }

    public InputDialog setTitleAndHint(String title, String hint) {
        titleFlag = true;
        this.title = title;
        this.hint = hint;

        return this;
    }

}
