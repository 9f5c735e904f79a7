/*
 * Handles the login response for LoginActivity. On code "200" it marks the user as logged in,
 * stamps the refresh time and saves the typed phone in AppPrefs. The user and role details from
 * the response are saved too, and then the app moves on to HomeActivity. Any other code shows the
 * server message.
 */
package com.garnorex.car.activity;

import com.google.gson.Gson;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.LoginEntity;
import com.garnorex.car.net.response.BaseResponse;

class LoginCallback implements ResultCallbacks.ResponseCallback<BaseResponse<LoginEntity>> {
    final LoginActivity activity;
    /**
     * The phone as entered at login, saved apart from the phone number the server returns.
     */
    final String phone;

    LoginCallback(LoginActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(BaseResponse<LoginEntity> success) {
        if ("200".equals(success.getCode())) {
            AppPrefs.setLoginState(true);
            AppPrefs.setRefreshTime(System.currentTimeMillis());
            AppPrefs.setPhone(phone);
            // getData() and getUserInfo() are read without checks, so a "200" response must carry
            // both.
            AppPrefs.setPhoneNumber(success.getData().getUserInfo().getPhoneNum());
            AppPrefs.setWaterName(success.getData().getUserInfo().getWaterName());
            AppPrefs.setUserName(success.getData().getUserInfo().getUserName());
            AppPrefs.setUserMd(success.getData().getUserInfo().getBrName());
            AppPrefs.setUserId(success.getData().getUserInfo().getUserId());
            AppPrefs.setUserBrCode(success.getData().getUserInfo().getBrCode());
            // Role info is stored as a JSON string; UserRolesCallback later writes the same key in
            // the same form.
            AppPrefs.setUserRoleInfo(new Gson().toJson(success.getData().getRoleInfo()));
            AppPrefs.setUserType(success.getData().getUserInfo().getUserType());
            // Runs only after every value is saved, so HomeActivity starts with the full profile
            // stored.
            activity.finishAndNavigate(HomeActivity.class);
        } else {
            activity.showMessageDialog(success.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
