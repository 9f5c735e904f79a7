/*
 * Answers questions about the signed-in user from values held in AppPrefs: whether the stored user
 * type is "3", whether the stored role JSON array holds a role with id "304", and clears the login
 * flag on logout.
 */
package com.garnorex.car.utils;

import android.content.Context;

import com.garnorex.car.applyinfo.AppPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 判断用户身份的工具类
 */

public class UserUtil {


    /**
     * 判断用户类型是否为bm
     *
     * @return 是bm：true；不是bm：false
     */
    public static boolean checkAppUserBm() {
        boolean appUserBm;

        //用户类型为3时为bm
        if (AppPrefs.getUserType().equals("3")) {
            appUserBm = true;
        } else {
            appUserBm = false;
        }

        return appUserBm;
    }


    /**
     * 判断用户角色中是否包含id为304的角色
     *
     * @return 有：true;无：false;
     */
    public static boolean checkAppUserRoleInfo() {
        boolean isPassed = false;
        try {
            //用户角色信息
            String ModuleData = AppPrefs.getUserRoleInfo();
            // Any parse error, or an element lacking "id", lands in the catch and the method
            // returns false; for [{"id":"12"},{"id":"304"}] the loop stops at index 1 with true.
            JSONArray jsonArray = new JSONArray(ModuleData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if ("304".equals(object.getString("id"))) {
                    isPassed = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isPassed;
    }


    /**
     * 退出登录方法，
     * 将登录状态置为未登录
     */
    public static void logout(Context context) {
        AppPrefs.setLoginState(false);
    }
}
