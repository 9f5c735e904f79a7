// Stand-in for the face SDK's screen texts (WbUiTips), which ships only inside the SDK's AAR: the Chinese texts
// of the verify screens; the CDN config may replace them for another language.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public class WbUiTips {
    public String kyc_get_error = "获取数据失败，请稍后重试";
    public String kyc_internet_check = "网络异常，请检查网络后重试";
    public String kyc_internet_error = "网络异常";
    public String kyc_try_again = "重试";
    public String kyc_no_more = "退出";
    public String kyc_camera_open_ios = "需要使用相机完成刷脸";
    public String kyc_camera_setup_ios = "请在设置中允许使用相机";
    public String kyc_camera_setup_android = "请在“设置-应用-权限”中允许使用相机";

    @Override
    public String toString() {
        return "WbUiTips{kyc_get_error=" + kyc_get_error + ", kyc_internet_check=" + kyc_internet_check + "}";
    }
}
