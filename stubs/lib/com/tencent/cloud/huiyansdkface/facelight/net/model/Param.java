// Stand-in for the face SDK's parameters of the running verification (Param), which ships only inside the
// SDK's AAR: the order data the app passed in (app id, order, user, nonce, sign, licence), what the face
// server answered at login (csrf token, compare type), and the notes the SDK sends along with the compare
// request (best-image, light and Turing notes).
package com.tencent.cloud.huiyansdkface.facelight.net.model;

import android.os.Build;

public final class Param {
    private static String appId;
    private static String version;
    private static String orderNo;
    private static String faceId;
    private static String userId;
    private static String keyLicence;
    private static String csrfToken;
    private static String gradeCompareType;
    private static String rolateInfo = "0";
    private static final StringBuilder bestImgInfo = new StringBuilder();
    private static final StringBuilder lightLocalInfo = new StringBuilder();
    private static final StringBuilder turingInfo = new StringBuilder();

    private Param() {
    }

    /** Starts a verification with the order data the app passed in; what an earlier one left is cleared. */
    public static synchronized void set(String appId, String version, String orderNo, String faceId, String userId,
                                        String keyLicence) {
        Param.appId = appId;
        Param.version = version;
        Param.orderNo = orderNo;
        Param.faceId = faceId;
        Param.userId = userId;
        Param.keyLicence = keyLicence;
        csrfToken = null;
        gradeCompareType = null;
        rolateInfo = "0";
        bestImgInfo.setLength(0);
        lightLocalInfo.setLength(0);
        turingInfo.setLength(0);
    }

    public static String getAppId() {
        return appId;
    }

    /** The API version sent with each request; the same in the plain and the encrypted mode. */
    public static String getVersion(boolean encrypted) {
        return version;
    }

    public static String getOrderNo() {
        return orderNo;
    }

    public static String getFaceId() {
        return faceId;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getKeyLicence() {
        return keyLicence;
    }

    public static String getCsrfToken() {
        return csrfToken;
    }

    public static void setCsrfToken(String token) {
        csrfToken = token;
    }


    public static void setGradeCompareType(String type) {
        gradeCompareType = type;
    }

    /** The rotation of the camera image, in degrees as text ("0", "90", "180", "270"). */
    public static String getRolateInfo() {
        return rolateInfo;
    }

    public static void setRolateInfo(String rotation) {
        rolateInfo = rotation;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** Notes where the best image came from ("0" the recorded frames, "1" the backup data). */
    public static synchronized void appendBestImgInfo(String info) {
        bestImgInfo.append(info);
    }


    /** Notes the error code of a failed light (reflection) check. */
    public static synchronized void appendLightLocalInfo(int code) {
        if (lightLocalInfo.length() > 0) {
            lightLocalInfo.append(',');
        }
        lightLocalInfo.append(code);
    }


    /** Notes why the Turing (device risk) SDK is not used: "appid", "osversion" or "device". */
    public static synchronized void appendTuringInfo(String reason) {
        if (turingInfo.length() > 0) {
            turingInfo.append(',');
        }
        turingInfo.append(reason);
    }

    /** Notes that the Turing SDK is started. */
    public static synchronized void appendTuringSdkInfo() {
        appendTuringInfo("sdk");
    }

}
