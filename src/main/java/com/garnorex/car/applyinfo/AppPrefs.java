/*
 * Static facade over one shared PreferenceStore holding session and application state: login
 * flags, tokens, user identity, the current application number and type, upload payloads and the
 * input lock. Each getter and setter maps to one fixed key, and several getters are aliases that
 * read another getter's key. init must run first. Until then string getters return null, boolean
 * getters return false, getRefreshTime returns 0, and setters store nothing. Key strings must stay
 * unchanged, or values already saved in the preference file are no longer found.
 */
package com.garnorex.car.applyinfo;

import android.content.Context;

import com.garnorex.car.utils.Pwd5Utils;

public class AppPrefs {
    /**
     * This single store is shared by every static member. It cannot read or write until init gives
     * it a SharedPreferences file.
     */
    private static PreferenceStore prefs = new PreferenceStore();

    public AppPrefs() {
    }

    public static String getAccessToken() {
        return prefs.getString("sAccessToken", "");
    }

    /**
     * The application type, "1" personal and "2" enterprise; same value as getKhType.
     */
    public static String getApplicationType() {
        return getKhType();
    }

    /**
     * The current application number; same value as getSqbh.
     */
    public static String getApplyNo() {
        return getSqbh();
    }

    /**
     * The application type, "1" personal and "2" enterprise; same value as getKhType.
     */
    public static String getApplyType() {
        return getKhType();
    }

    public static String getDataKey() {
        // getDictionaryJson returns this same key, so writing sDataKey changes both results.
        return prefs.getString("sDataKey", "");
    }


    public static String getDbRwLbStatus() {
        return prefs.getString("dbRwLbStatus", "");
    }

    /**
     * The cached dictionary JSON; same value as getDataKey.
     */
    public static String getDictionaryJson() {
        return getDataKey();
    }

    public static String getKhType() {
        // This key backs getApplicationType, getApplyType, getLegalPersonType and setAsqlx, so
        // changing it moves all of them together.
        return prefs.getString("sKhType", "");
    }

    public static long getRefreshTime() {
        // A result of 0 means the value was never set. PreferenceStore also yields 0 before init
        // or when the stored value cannot be read as a long.
        return prefs.getLong("refreshTime", 0);
    }

    public static String getLoginUrl() {
        return prefs.getString("bLoginURL", "");
    }

    /**
     * The customer type the legal-person screens check, "1" personal; same value as getKhType.
     */
    public static String getLegalPersonType() {
        return getKhType();
    }

    public static String getPhone() {
        return prefs.getString("sPhone", "");
    }

    public static String getPhoneNumber() {
        return prefs.getString("sPhoneNumber", "");
    }

    /**
     * "1" when the product of the application may not be changed.
     */
    public static String getProductFixedFlag() {
        return prefs.getString("productFixedFlag", "");
    }

    public static String getPublicKey() {
        // The stored text goes through Pwd5Utils.getPwd on every read. When the key is absent, an
        // empty string is passed in.
        return Pwd5Utils.getPwd(prefs.getString("sPublicKey", ""));
    }

    public static String getQsUserInfo() {
        return prefs.getString("qsUserInfo", "");
    }

    public static String getSqbh() {
        // getApplyNo reads this same key.
        return prefs.getString("sSqbh", "");
    }

    public static String getSyType() {
        return prefs.getString("syType", "");
    }

    /**
     * The tracking list the application was opened from ("1" = a task to submit); same value as
     * getSyType.
     */
    public static String getTaskFlag() {
        return getSyType();
    }

    public static String getTaskId() {
        return prefs.getString("taskId", "");
    }

    public static String getUploadDataMap() {
        return prefs.getString("uploadDataMap", "");
    }

    public static String getUploadDataMap2() {
        return prefs.getString("uploadDataMap2", "");
    }

    public static String getUploadDataMap3() {
        return prefs.getString("uploadDataMap3", "");
    }

    public static String getUserBrCode() {
        return prefs.getString("sUserBrCode", "");
    }

    public static String getUserMd() {
        return prefs.getString("sUserMd", "");
    }

    public static String getUserName() {
        // The draft click handlers compare this value with each draft's creator to decide whether
        // a row action may go ahead.
        return prefs.getString("sUserName", "");
    }

    public static String getUserRoleInfo() {
        return prefs.getString("UserRoleInfo", "");
    }


    public static String getUserType() {
        return prefs.getString("userType", "");
    }

    public static String getWaterName() {
        return prefs.getString("waterName", "");
    }

    public static void init(Context context, String fileName) {
        // Points the shared store at the named private preference file. Calling init again with
        // another name redirects every later read and write to that file.
        prefs.init(context, fileName);
        // 设置默认选中为图案密码
        if (!prefs.contains("bUseShapePassword")) {
            prefs.putBoolean("bUseShapePassword", true);
        }
    }

    public static boolean isBorrowerInfo() {
        return prefs.getBoolean("borrowerInfo", false);
    }

    /**
     * Whether input is allowed; same flag as isProhibit.
     */
    public static boolean isEditable() {
        return isProhibit();
    }

    public static boolean isLoginOut() {
        return prefs.getBoolean("bLoginOut", false);
    }

    public static boolean isLoginState() {
        return prefs.getBoolean("bLoginState", false);
    }

    public static boolean isNoUpdateCheck() {
        return prefs.getBoolean("NoUpdateCheck", false);
    }

    public static boolean isProhibit() {
        // Defaults to true when never written. Before init, however, PreferenceStore.getBoolean
        // returns false, so this method and isEditable both return false then.
        return prefs.getBoolean("prohibit", true);
    }

    public static void setAccessToken(String data) {
        // The commit result from PreferenceStore is discarded here. Before init, nothing is
        // stored.
        prefs.putString("sAccessToken", data);
    }

    public static String getAesKey() {
        // Reads sAesKey and passes it through Pwd5Utils.getPwd, the same read path getPublicKey
        // uses.
        return Pwd5Utils.getPwd(prefs.getString("sAesKey", ""));
    }

    public static void setAesKey(String keyMd5) {
        // The key is transformed by Pwd5Utils.save before storage; getAesKey reads it back.
        prefs.putString("sAesKey", Pwd5Utils.save(keyMd5));
    }

    /**
     * Stores the application type (asqlx) as the customer type read by getKhType.
     */
    public static void setAsqlx(String asqlx) {
        setKhType(asqlx);
    }

    public static void setBorrowerInfo(boolean data) {
        prefs.putBoolean("borrowerInfo", data);
    }

    public static void setDataKey(String data) {
        prefs.putString("sDataKey", data);
    }

    public static void setDataProvince(String province) {
        prefs.putString("sDataProvince", province);
    }

    public static void setDbRwLbStatus(String status) {
        prefs.putString("dbRwLbStatus", status);
    }

    public static void setKhType(String data) {
        prefs.putString("sKhType", data);
    }

    public static void setLoginOut(boolean data) {
        prefs.putBoolean("bLoginOut", data);
    }

    public static void setLoginState(boolean data) {
        prefs.putBoolean("bLoginState", data);
    }

    public static void setLoginUrl(String data) {
        prefs.putString("bLoginURL", data);
    }

    public static void setNoUpdateCheck(boolean isNoUpdateCheck) {
        prefs.putBoolean("NoUpdateCheck", isNoUpdateCheck);
    }

    /**
     * Called when a screen is left; same flag as setProhibit, so true allows input again.
     */
    public static void setPageClosed(boolean closed) {
        setProhibit(closed);
    }

    public static void setPhone(String phone) {
        prefs.putString("sPhone", phone);
    }

    public static void setPhoneNumber(String phoneNumber) {
        prefs.putString("sPhoneNumber", phoneNumber);
    }

    public static void setProhibit(boolean prohibit) {
        prefs.putBoolean("prohibit", prohibit);
    }

    public static void setQsUserInfo(String info) {
        prefs.putString("qsUserInfo", info);
    }

    public static void setRefreshTime(long time) {
        prefs.putLong("refreshTime", time);
    }

    public static void setSignWay(int style) {
        // The int is stored as a decimal string through putIntAsString, so 2 is saved as "2" and
        // must be read back as a string.
        prefs.putIntAsString("SignWay", style);
    }

    public static void setSqbh(String sqbh) {
        prefs.putString("sSqbh", sqbh);
    }

    /**
     * Stores the tracking list the application was opened from; read back by getSyType and
     * getTaskFlag.
     */
    public static void setStateType(String stateType) {
        setSyType(stateType);
    }

    public static void setSyType(String sqbh) {
        // The value is read back by both getSyType and getTaskFlag.
        prefs.putString("syType", sqbh);
    }

    public static void setTaskId(String taskId) {
        prefs.putString("taskId", taskId);
    }

    public static void setUploadDataMap(String dataMap) {
        prefs.putString("uploadDataMap", dataMap);
    }

    public static void setUploadDataMap2(String dataMap) {
        prefs.putString("uploadDataMap2", dataMap);
    }

    public static void setUploadDataMap3(String dataMap) {
        prefs.putString("uploadDataMap3", dataMap);
    }

    public static void setUploadFlag(String flag) {
        prefs.putString("uploadFlag", flag);
    }

    public static void setUserBrCode(String orgNo) {
        prefs.putString("sUserBrCode", orgNo);
    }

    public static void setUserId(String userId) {
        prefs.putString("sUserId", userId);
    }

    public static void setUserMd(String userMd) {
        prefs.putString("sUserMd", userMd);
    }

    public static void setUserName(String name) {
        prefs.putString("sUserName", name);
    }

    public static void setUserRoleInfo(String role) {
        prefs.putString("UserRoleInfo", role);
    }

    public static void setUserType(String userType) {
        prefs.putString("userType", userType);
    }

    public static void setWaterName(String waterName) {
        prefs.putString("waterName", waterName);
    }
}
