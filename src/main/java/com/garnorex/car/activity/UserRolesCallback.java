/*
 * Parses the user roles response for HomeActivity with Gson, saves the user fields in AppPrefs and
 * then refreshes the watermark. It overwrites the keys LoginCallback set, except phone, phone
 * number, user id, refresh time and login state, so the stored profile follows the server.
 */
package com.garnorex.car.activity;

import com.google.gson.Gson;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.UserInfoRoles;
import com.garnorex.car.wedgit.WatermarkHelper;

/** 获取用户角色 */
class UserRolesCallback implements ResultCallbacks.ResponseCallback<String> {
    final HomeActivity activity;

    UserRolesCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String success) {
        // Gson throws here on a body it cannot parse, before any value is saved.
        UserInfoRoles infoRoles = new Gson().fromJson(success, UserInfoRoles.class);
        AppPrefs.setUserBrCode(infoRoles.getUser().getBrCode());
        AppPrefs.setUserName(infoRoles.getUser().getUserName());
        AppPrefs.setUserMd(infoRoles.getUser().getBrName());
        AppPrefs.setUserRoleInfo(new Gson().toJson(infoRoles.getRoleInfo()));
        AppPrefs.setUserType(infoRoles.getUser().getUserType());
        AppPrefs.setWaterName(infoRoles.getUser().getWaterName());
        // Placed after the AppPrefs writes, so any stored value it reads has already been updated.
        WatermarkHelper.getInstance().refreshWatermark(activity.getContext());
    }

    @Override
    public void onError(String error) {

    }
}
