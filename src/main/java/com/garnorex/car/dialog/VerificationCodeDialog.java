/*
 * Shows a dialog where the user enters the SMS code sent to a phone number, which the dialog
 * displays masked. onCreate builds the view, starts the resend countdown on the resend text, sizes
 * the window and sends the first code request at once. Resend sends another request, close
 * dismisses and hides the keyboard, and confirm passes the entered code to the StringCallback once
 * it has at least 6 characters; confirm leaves the dialog open.
 */
package com.garnorex.car.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garnorex.car.R;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.listener.StringCallback;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.DisplayUtil;
import com.garnorex.car.utils.KeyboardUtils;
import com.garnorex.car.utils.ToastUtils;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.utils.timing.TimeCount;
import com.garnorex.car.wedgit.VerificationCodeView;
import com.garnorex.car.wedgit.WatermarkHelper;

/**
 * 网签验证码弹框
 */

public class VerificationCodeDialog extends Dialog implements View.OnClickListener {

    private TextView sentHintText; // 已发送短信至XXXX提示语
    private TextView resendText;
    private VerificationCodeView codeInput; // 验证码输入
    private TextView confirmText; // 验证码确认
    private ImageView closeImage;
    private View dialogView;
    private Context context;
    private StringCallback listener;
    private String phoneNum;
    private String sceneFlag;
    /**
     * Package-private and read by onClick; it starts empty, so confirm before any input shows the
     * too-short toast.
     */
    String code = "";

    TimeCount timer;

    public VerificationCodeDialog(@NonNull Context context, String phoneNum, String sceneFlag, StringCallback listener) {
        super(context);
        this.context = context;
        this.phoneNum = phoneNum;
        this.sceneFlag = sceneFlag;
        this.listener = listener;
    }

    private void attachLoadingView() {
        WatermarkHelper.getInstance().attach(findRootView(), getContext());
    }

    private ViewGroup findRootView() {
        return (ViewGroup) getWindow().getDecorView().findViewById(R.id.customer_manager_layout);
    }

    private void sendVerificationCode() {
        // Taps that DisplayUtil reports as a fast double click are ignored, so quick repeated
        // resend taps send one request.
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        BaseRequest rq = new BaseRequest();
        rq.putStr("asqbh", AppPrefs.getSqbh());
        rq.putStr("phoneNum", phoneNum);
        rq.putStr("code", "3");
        rq.putStr("flag", "1");
        // Sends the application number from AppPrefs, the phone number and the fixed fields code 3
        // and flag 1; SendCodeCallback handles the reply.
        RequestHelper.postJsonWithLoading(context, "appService/CustApp/sendAuthoSignVc", rq, true, new SendCodeCallback(this));
    }

    private void initView() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.layout_verification_code_dialog, null);
        setContentView(dialogView);
        sentHintText = dialogView.findViewById(R.id.tv_sent_hint);
        resendText = dialogView.findViewById(R.id.tv_resend);
        codeInput = dialogView.findViewById(R.id.cv_input);
        confirmText = dialogView.findViewById(R.id.tv_confirm);
        closeImage = dialogView.findViewById(R.id.iv_close);
        // The hint shows the number as masked by StringUtil.hiddenPhoneNum, not in full.
        String con4Phone = StringUtil.hiddenPhoneNum(phoneNum);
        sentHintText.setText("已发送短信至" + con4Phone);
        codeInput.setOnInputListener(new VerificationCodeListener(this));
        resendText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        //开始60秒倒计时
        timer = new TimeCount(60000, 100);
        // The countdown is bound to resendText before the first code request goes out at the end
        // of initView.
        timer.init(context, resendText, 1);

        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // Width is 80 percent of the screen, truncated to an int: a 1080 px wide screen gives 864
        // px.
        params.width = (int) (screenWidth * 0.8);
        window.setAttributes(params);
        //窗口外取消无效，只能用户主动取消
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Must run after setContentView, because the watermark root is looked up in the decor view by
        // id.
        attachLoadingView();
        //默认发送验证码
        sendVerificationCode();
    }

    /**
     * Shows a MessageDialog with the given text and a single 确认 button wired to a
     * VerificationDismissListener built from this dialog and the message dialog; without a context
     * it does nothing.
     */
    protected void showMessageDialog(String text) {
        if (context != null) {
            MessageDialog dialog = new MessageDialog(context);

            VerificationDismissListener listener = new VerificationDismissListener(this, dialog);
            dialog.setMessage((Object) text);
            dialog.setNegativeOnly("确认", 1, listener);
            dialog.build();
            dialog.show();
        }
    }

    protected void showToast(String message) {
        // Blank messages are dropped rather than shown as an empty toast.
        if (!StringUtil.isBlank(message)) {
            ToastUtils.showShort(message);
        }
    }

    /**
     * The close button goes through here, so closing also hides the soft keyboard using the
     * inflated root view.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        KeyboardUtils.hideSoftInput(context, dialogView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // At least 6 characters are required; a longer code is passed on as well, and the
                // dialog is not dismissed here.
                if (code.length() < 6) {
                    showToast("验证码小于6位");
                } else {
                    //完成验证码
                    listener.onResult(code);
                }
                break;
            case R.id.tv_resend:
                sendVerificationCode();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
