/*
 * Launch screen that picks the API base URL, runs signature and package checks and then routes the
 * user on. init sets ApiConfig.baseUrl from the saved login URL and clears the no-update flag.
 * registerWidget finishes the activity on any failed check and shows a retry/exit dialog when
 * offline. Otherwise it continues to checkTokenOrOpenLogin. A stored access token leads to
 * checkToken, handled by TokenCheckCallback; without one, openLogin starts LoginActivity.
 */
package com.garnorex.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import com.garnorex.car.R;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.config.ApiConfig;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.MessageDialog;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.jni.SingatureClass;
import com.garnorex.car.utils.NetWorkUtils;
import com.garnorex.car.utils.SignCheck;
import com.garnorex.car.utils.TextUtil;

import java.util.HashMap;

public class SplashActivity extends BaseActivity {
    private int retryCount = 0;
    /**
     * Value handed to SignCheck together with this activity.
     */
    private String signature = "60:5D:FF:9A:F7:C1:0A:6E:E4:F9:94:76:2A:C5:36:9C:CE:44:AC:8E:9F:A1:8C:57:7F:D3:FA:38:4F:25:18:9A";

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void init() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // 获取存储的URl
        if (TextUtil.isEmpty(AppPrefs.getLoginUrl()) || "https://api.example/pcn/".equals(AppPrefs.getLoginUrl()) || TextUtil.isEmpty("https://api.example/")) {
            ApiConfig.baseUrl = "https://api.example/pcn/";
        } else {
            ApiConfig.baseUrl = "https://api.example/";
        }
        registerWidget();
        // Cleared on every launch so the version callbacks can show the optional update dialog
        // once more.
        AppPrefs.setNoUpdateCheck(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    private void registerWidget() {
        // Each failed check finishes the activity and returns, so no later check or request runs.
        if (!new SignCheck(this, signature).check()) {
            finish();
            return;
        }
        SingatureClass testLibTest = new SingatureClass();
        String str = testLibTest.verificationPackage(this);
        // Only the exact strings tested here count as failure; any other return value lets the
        // flow go on.
        if ("package error".equals(str)) {
            finish();
            return;
        }
        String signResult = testLibTest.verificationSign(this);
        if ("sign error".equals(signResult)) {
            finish();
            return;
        }
        // 未连接到网络
        if (!NetWorkUtils.isNetWorkConnected(SplashActivity.this)) {
            // With no network, a dialog offers retry or exit. checkTokenOrOpenLogin is skipped
            // until the retry listener acts.
            MessageDialog messageDialog = new MessageDialog(this);
            NetworkRetryListener networkRetryListener = new NetworkRetryListener(this, messageDialog);
            NetworkExitListener networkExitListener = new NetworkExitListener(this);
            messageDialog.setMessage(getString(R.string.network_state_error));
            messageDialog.setDefaultButtons(1, networkRetryListener, networkExitListener);
            messageDialog.build();
            messageDialog.show();
        } else {
            checkTokenOrOpenLogin();
        }
    }

    private void checkToken() {
        HashMap<String, String> param = new HashMap<>();
        // An empty form is posted; the false flag matches loadProvinces in MainActivity, and
        // RequestHelper gives it its meaning.
        RequestHelper.postFormData(getContext() , "appService/jwt/checkToken", param, false, new TokenCheckCallback(this));
    }

    private void checkTokenOrOpenLogin() {
        // Only a non-empty stored token leads to the server check.
        if (!TextUtil.isEmpty(AppPrefs.getAccessToken())) {
            checkToken();
        } else {
            openLogin();
        }
    }

    /**
     * Package-private, so other classes in this package can call it.
     */
    final void openLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // finish after startActivity takes the splash out of the back stack;
        // overridePendingTransition then sets the enter and exit animations for this switch.
        finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha);
    }
}
