/*
 * Reacts to a choice in the login screen's environment picker. Method type "1" or "2" picks one of
 * two base URLs. The chosen URL is written into the shared ApiConfig.baseUrl and saved as the
 * login URL. Any other type leaves everything unchanged.
 */
package com.garnorex.car.activity;

import com.garnorex.car.config.ApiConfig;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.ActionPickPopup;
import com.garnorex.car.entity.ActionPickPopupBean;

class EnvPickCallback implements ActionPickPopup.OnItemPickedListener {
    final LoginActivity activity;

    EnvPickCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemPicked(ActionPickPopupBean actionPickPopupBean) {
        switch (actionPickPopupBean.getMethodType()) {
            // sit地址
            case "1":
                ApiConfig.baseUrl = "https://api.example/pcn/";
                // Saving the URL lets SplashActivity.init restore the same environment on the next
                // launch.
                AppPrefs.setLoginUrl(ApiConfig.baseUrl);
                // The dialog and the tvQhHj label then tell the user which environment is active.
                activity.showMessageDialog("切换环境成功");
                activity.tvQhHj.setText("环境(SIT)");
                break;
            // uat地址
            case "2":
                ApiConfig.baseUrl = "https://api.example/";
                AppPrefs.setLoginUrl(ApiConfig.baseUrl);
                activity.showMessageDialog("切换环境成功");
                activity.tvQhHj.setText("环境(UAT)");
                break;
            default:
                break;
        }
    }
}
