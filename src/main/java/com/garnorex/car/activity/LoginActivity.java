/*
 * Login screen where the user signs in with a phone number and an SMS code. Sending a code and
 * logging in both check the phone format and require the privacy checkbox to be ticked. Logging in
 * also requires a code of at least six characters. Both requests go through RequestHelper, and the
 * callback objects handle the responses. The screen also has an environment picker (SIT/UAT) and a
 * hidden debug panel, opened by tapping the parent layout, that rewrites ApiConfig.baseUrl.
 * onStart pops the activity stack and checks the app version each time the screen becomes visible.
 */
package com.garnorex.car.activity;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.garnorex.car.R;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.config.ApiConfig;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.ActionPickPopup;
import com.garnorex.car.dialog.WebViewDialog;
import com.garnorex.car.entity.ActionPickPopupBean;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.ActivityManager;
import com.garnorex.car.utils.AesSecurity;
import com.garnorex.car.utils.DisplayUtil;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.ViewTools;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.utils.timing.TimeCount;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity {
    TextInputLayout mEtUser;
    TextInputLayout mEtCode;
    ImageView mIvDeleteUser;
    ImageView mIvDeleteCode;
    TextView tvQhHj;
    LinearLayout llParent;
    TextView tvLoginYsXy;
    ImageView ivLoginXy;

    LinearLayout llLoginXy;

    LinearLayout llDebugFw;

    TextInputLayout tiDebugFw;

    TextView tvSendCode;
    boolean enabled = false;

    private ActionPickPopup pickerPopup;
    private List<ActionPickPopupBean> pickItems;

    /**
     * Both sendSmsCode and the login button path check this flag; tapping llLoginXy flips it.
     */
    private boolean privacyAgreed = false;

    /**
     * Counts taps on llParent. It goes back to 0 in init and each time the debug panel is toggled.
     */
    private int debugTapCount = 0;

    /**
     * Created in init and bound to tvSendCode with a 60000 ms total and a 100 ms step; this class
     * never starts it.
     */
    TimeCount smsTimer;

    private void checkAppVersion() {
        BaseRequest request = new BaseRequest();
        RequestHelper.postJsonWithLoading(getContext(), "appService/appLogin/appVersionInfo", request, false, new LoginVersionCallback(this));
    }

    private void login() {
        // The stored token is emptied before every login, every code send, and in init, so no
        // earlier session token remains in preferences when these requests are built.
        AppPrefs.setAccessToken("");
        String phone = mEtUser.getEditText().getText().toString();
        String sms = mEtCode.getEditText().getText().toString();
        BaseRequest request = new BaseRequest();
        request.putStr("phoneNum", phone);
        request.putStr("vc", sms);
        RequestHelper.postJsonWithLoading(getContext(), "appService/appLogin/login", request, true, new LoginCallback(this, phone));
    }

    private void sendSmsCode() {
        // Drops a repeated tap that isDisplayUtil.isFastDoubleClick reports as too quick.
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        AppPrefs.setAccessToken("");
        String phone = this.mEtUser.getEditText().getText().toString();
        // The phone format is checked before the agreement, so a bad number gets its own toast
        // even when the checkbox is unticked.
        if (!StringUtil.isMobileNumber(phone)) {
            showShortToast("请输入正确的手机号");
            return;
        }
        if (!this.privacyAgreed) {
            showShortToast("请先同意" + this.tvLoginYsXy.getText().toString());
            return;
        }
        BaseRequest request = new BaseRequest();
        request.putStr("phoneNum", phone);
        RequestHelper.postJsonWithLoading(getContext(), "appService/appLogin/sendSmsVc", request, true, new SendCodeCallback(this));
    }

    private void showEnvPicker() {
        this.pickerPopup.updateItems(this.pickItems);
        Window window = getContext().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dims the activity window to half opacity while the picker is open.
        lp.alpha = 0.5f;
        window.setAttributes(lp);
        // Gravity value 80 is Gravity.BOTTOM, so the popup opens at the bottom of llParent.
        this.pickerPopup.showAtLocation(this.llParent, 80, 0, 0);
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void init() {
        AppPrefs.setBorrowerInfo(false);
        AppPrefs.setLoginState(false);
        AppPrefs.setLoginOut(false);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        this.smsTimer = new TimeCount(60000, 100);
        this.smsTimer.init(getContext(), this.tvSendCode);

        ViewTools.setEdittext(this.mEtUser.getEditText(), this.mIvDeleteUser, new ClearUserClickListener(this));
        ViewTools.setEdittext(this.mEtCode.getEditText(), this.mIvDeleteCode, new ClearCodeClickListener(this));

        AppPrefs.setAccessToken("");
        this.debugTapCount = 0;
        // The same text is appended to the "please agree" toasts, so changing it changes those
        // messages too.
        this.tvLoginYsXy.setText(Html.fromHtml("<u>示例公司个人信息保护政策</u>"));
        this.pickItems = new ArrayList<>();
        // Each item has a label and a value; EnvPickCallback receives the pick, and "cancel" is
        // the value for dismissing the popup.
        this.pickItems.add(new ActionPickPopupBean("SIT", "1"));
        this.pickItems.add(new ActionPickPopupBean("UAT", "2"));
        this.pickItems.add(new ActionPickPopupBean("取消", "cancel"));
        this.pickerPopup = new ActionPickPopup(getContext(), this.pickItems);
        this.pickerPopup.setClickListener(new EnvPickCallback(this));

        // The label shows SIT when no login URL is stored or the stored one equals the default
        // base URL; any other stored URL shows UAT.
        if (TextUtil.isEmpty(AppPrefs.getLoginUrl())||AppPrefs.getLoginUrl().equals("https://service.example/api/")) {
            this.tvQhHj.setText("环境(SIT)");
        } else {
            this.tvQhHj.setText("环境(UAT)");
        }
        this.tvQhHj.setVisibility(View.VISIBLE);
        // Each time the login screen initialises, it stores a new random value of length 16 from
        // AesSecurity as the AES key.
        AppPrefs.setAesKey(AesSecurity.getIvSecureRandom(false, 16));

        // Pre-fills the number last saved in preferences.
        if (!TextUtil.isEmpty(AppPrefs.getPhone())){
            this.mEtUser.getEditText().setText(AppPrefs.getPhone());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pops the last ActivityManager entry each time the screen becomes visible, just as
        // HomeActivity does.
        ActivityManager.getInstance().pop(ActivityManager.getInstance().getCount() - 1);
        checkAppVersion();
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.mBtnSend:
                sendSmsCode();
                return;
            case R.id.mBtnNext:
                if (DisplayUtil.isFastDoubleClick()) {
                    return;
                }
                AppPrefs.setAccessToken("");
                String phone = this.mEtUser.getEditText().getText().toString();
                String code = this.mEtCode.getEditText().getText().toString();
                if (!StringUtil.isMobileNumber(phone)) {
                    showShortToast("请输入正确的手机号");
                    return;
                } else if ("".equals(code) || code.length() < 6) {
                    showShortToast("请输入正确的验证码");
                    return;
                } else if (!this.privacyAgreed) {
                    showShortToast("请先同意" + this.tvLoginYsXy.getText().toString());
                    return;
                } else {
                    login();
                    return;
                }
            case R.id.tvQhHj:
                showEnvPicker();
                return;
            case R.id.llLoginXy:
                // The icon is picked from the value before the flip: with privacyAgreed false,
                // icon_unlogin_xy is set and the flag then becomes true.
                this.ivLoginXy.setBackgroundResource(this.privacyAgreed ? R.mipmap.icon_egal : R.mipmap.icon_unlogin_xy);
                this.privacyAgreed = !this.privacyAgreed;
                return;
            case R.id.tvLoginYs:
                WebViewDialog privacyAgreedDialog = new WebViewDialog(this, "https://service.example/cdn/app/InformationProtectionPolicy.htm");
                privacyAgreedDialog.build();
                privacyAgreedDialog.show();
                return;
            case R.id.tvDebugFwUpdate:
                String serverPath = this.tiDebugFw.getEditText().getText().toString();
                if (TextUtil.isEmpty(serverPath)) {
                    showMessageDialog("服务器路径不能为空");
                    return;
                }
                // Overwrites the static base URL for the rest of the process; any non-empty text
                // is accepted, and nothing is written to preferences here.
                ApiConfig.baseUrl = serverPath;
                showMessageDialog("服务器路径更改成功");
                return;
            case R.id.llParent:
                // Every third tap toggles the debug server panel.
                this.debugTapCount++;
                // Taps one and two do nothing; on the third tap the counter resets, the panel
                // visibility flips, and the field is refilled with the current base URL.
                if (this.debugTapCount >= 3) {
                    this.debugTapCount = 0;
                    if (this.llDebugFw.getVisibility() == View.VISIBLE) {
                        this.llDebugFw.setVisibility(View.GONE);
                    } else {
                        this.llDebugFw.setVisibility(View.VISIBLE);
                    }
                    this.tiDebugFw.getEditText().setText(ApiConfig.baseUrl);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
