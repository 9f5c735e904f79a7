// Stand-in for the face SDK's grade config (CdnConfig), which ships only inside the SDK's AAR: the timings,
// thresholds, switches and texts the verification runs with; the CDN config (CdnConfigLoader) may change
// them. Times are in milliseconds.
package com.tencent.cloud.huiyansdkface.cdn.config;

import com.tencent.cloud.huiyansdkface.facelight.provider.WbUiTips;

public class CdnConfig {
    /** The SDK's built-in grade config, read when no config was fetched or stored. */
    public String defaultGradeInfo = "{\"uploadYTVideo\":\"1\",\"recordYTVideo\":\"1\",\"isDetectCloseEye\":\"1\","
            + "\"outOfTime\":\"20000\",\"recordTime\":\"2000\",\"encodeOutOfTime\":\"5000\"}";

    public String authTipUseCamReason = "用于刷脸识别本人";
    public String authTipUseCamMicReason = "用于刷脸及意愿确认";
    public String authTipKnowAndAgree = "我已知悉并同意";
    public String authTipLine1 = "";
    public String authTipLine2 = "";
    public String authTipLine3 = "";
    public String authPopupTip = "";
    public String authTipReadAndAgree = "我已阅读并同意";
    public String authTipUserAuth = "用户授权协议";
    public String authTipRefuseNoUse = "拒绝将无法使用刷脸服务";
    public String dialogTitle = "确定退出？";
    public String dialogText = "退出后将无法完成认证";
    public String dialogYes = "确定";
    public String dialogNo = "取消";
    public String willPlayNoVolumeTip = "请调大音量后收听";
    public String willAnswerNoVolumeTip = "请大声回答";
    public String willAsrNetworkTip = "网络不佳，请稍候";
    public String willAsrErrorTip = "回答未识别，请重新回答";
    public String willNodErrorTip = "未检测到点头，请重新点头";
    public String dialogType = "0";
    public String isDetectCloseEye = "1";
    public String lightScore = "550";
    public WbUiTips uiTips = new WbUiTips();

    public long outOfTime = 20000;
    public long turingTime = 300;
    public long recordTime = 2000;
    public long authBackVisibleTime;
    public long verifyBackVisibleTime;
    public long encodeOutOfTime = 5000;
    public long previewVoiceTime = 1600;
    public long actCheckNextTime;
    public long camTokenWaitTime;
    public long enterDetectWaitTime;
    public long willPlayModeWaitTime = 200;
    public long willScreenshotTime;
    public long willMuteTimeout = 5000;
    public long willMuteDuration = 2000;
    public int ytVideoValidFrames = 20;
    public int gradeTimeoutInterval = 20000;
    public int gradeQueryInterval = 500;
    public int gradeRetryCount = 1;
    public int willAsrTimeoutInterval = 15000;
    public int willVideoTimeoutInterval = 20000;
    public int willUploadTimeoutInterval = 20000;
    public int willAsrShowNetworkTipTime = 3000;
    public int willAsrShowErrorTipTime = 3000;
    public int willAsrTimeoutRetryCount = 1;
    public int willAsrAnswerRetryCount = 2;
    public int willNodRetryCount = 1;
    public int willFaceOutCount = 3;
    public int willPoseCount = 3;
    public int willReadExtraTime = 2000;
    public int luxDefault = 100;
    public int highPixelThreshold = 22;
    public float willReadSpeed = 4.0f;
    public float willVideoBitRateFactor = 1.0f;
    public float willPlayVolumeThreshold = 0.2f;
    public float willPlayLowestVolume = 0.5f;
    public float willMuteThreshold = 25f;
    public float faceAreaMax = 0.8f;
    public float faceAreaMin = 0.15f;
    public float faceYawMax = 30f;
    public float faceYawMin = -30f;
    public float facePitchMax = 30f;
    public float facePitchMin = -30f;
    public float faceRollMax = 30f;
    public float faceRollMin = -30f;
    public float facePointsVis = 0.5f;
    public float facePointsPercent = 0.7f;
    public float eyeOpenRate = 0.2f;

    public boolean useTuringSdk = true;
    public boolean turingSdkInited;
    public boolean uploadYtVideo = true;
    public boolean recordYtVideo = true;
    public boolean camCanRetry;
    public boolean willCheckShielding;
    public boolean willPassPlayVolumeCheck;
    public boolean willScreenshot = true;
    public boolean skipGuideTipVoice;
    public boolean isGm;
    public boolean returnUserImage;
    public boolean closeEyeCheckEnabled = true;
    public boolean playVoice = true;
    public boolean useHighPixel;

    /** Whether the live check waits for the native recording before it ends. */
    public boolean shouldWaitRecording() {
        return recordYtVideo;
    }

    /** Whether frames are collected for the user image returned with the result. */
    public boolean isFrameCollectEnabled() {
        return returnUserImage;
    }
}
