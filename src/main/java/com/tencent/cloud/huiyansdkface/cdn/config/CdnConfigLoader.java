/*
 * Builds the SDK's runtime CdnConfig from a grade-info JSON response. That response is fetched
 * over the network, read back from SharedPreferences, or taken from a built-in default string.
 * loadConfig chooses between the stored copy and the default, and requestConfig starts a network
 * fetch whose callback object holds this loader. Both routes end in parseConfig, which overlays
 * values onto one shared CdnConfig instance: first top-level values, then per-appId override sets,
 * then device and language rules that fix the final flags. After the override sets it starts the
 * Turing SDK, at most once per loader, and the stored copy lives under the same "gradeInfo" key
 * that updateSp writes.
 */
package com.tencent.cloud.huiyansdkface.cdn.config;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.core.utils.ConfigValueParser;
import com.tencent.cloud.huiyansdkface.core.utils.SpStorage;
import com.tencent.cloud.huiyansdkface.core.utils.TuringSdkInitializer;
import com.tencent.cloud.huiyansdkface.core.report.CdnCache;
import com.tencent.cloud.huiyansdkface.core.report.ReportManager;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.cloud.huiyansdkface.facelight.net.GetCdnGradeInfo;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbUiTips;
import com.tencent.cloud.huiyansdkface.json.JsonParseException;
import com.tencent.cloud.huiyansdkface.json.JsonParser;

import java.util.List;

/**
 * Owns one mutable configuration and a one-shot Turing start-up flag; every parse writes into the
 * same object instead of building a new one.
 */
public class CdnConfigLoader {
    /**
     * Updated in place by each parseConfig call and starts from the CdnConfig constructor
     * defaults. Fields are reassigned only when the response supplies a value (or when a parser
     * call returns one), so a second parse layers its values on top of whatever the first one
     * left.
     */
    private CdnConfig config = new CdnConfig();

    /**
     * Returns the reference held by the loader, so a caller that keeps it sees the changes made by
     * later parses.
     */
    public CdnConfig getConfig() {
        return config;
    }

    /**
     * 解析 cdn 配置结果，写入 config
     *
     * @param context
     * @param language
     * @param gradeInfoResponse
     */
    final void parseConfig(Context context,
                           String language,
                           GetCdnGradeInfo.GetGradeInfoResponse gradeInfoResponse) {
        // Shared end point for stored, default and freshly fetched responses. The order inside
        // matters: global values first, then per-appId overrides, then forced rules, so later
        // steps can overwrite earlier ones.
        HyLogger.debug("GetCdnInfo", "parseConfig");
        // A null response, from empty input or a JSON error in parseResponse, skips every field
        // and only runs the Turing start-up in the else branch.
        if (gradeInfoResponse != null) {
            //读取cdn中的数据文案配置
            String derectUseCamReason = gradeInfoResponse.kyc_auth_tip_use_cam_reason;
            String derectUseCamMicReason = gradeInfoResponse.kyc_auth_tip_use_cam_mic_reason;
            String derectReadTipKnown = gradeInfoResponse.kyc_auth_tip_know_and_agree;
            String derectReadTipLine1 = gradeInfoResponse.kyc_auth_tip_line1;
            String derectReadTipLine2 = gradeInfoResponse.kyc_auth_tip_line2;
            String derectReadTipLine3 = gradeInfoResponse.kyc_auth_tip_line3;
            String derectReadTipPopTip = gradeInfoResponse.kyc_auth_popup_tip;
            String derectReadTipAgree = gradeInfoResponse.kyc_auth_tip_read_and_agree;
            String derectReadTipAuth = gradeInfoResponse.kyc_auth_tip_user_auth;
            String derectReadTipRefuse = gradeInfoResponse.kyc_auth_tip_refuse_no_use;
            String dialogTitle = gradeInfoResponse.kyc_dialog_title;
            String dialogText = gradeInfoResponse.kyc_dialog_text;
            String dialogYes = gradeInfoResponse.kyc_dialog_yes;
            String dialogNo = gradeInfoResponse.kyc_dialog_no;

            // The will-flow prompt texts are collected alongside the authorization texts and
            // follow the same copy-if-non-null rule below.
            String willSpeakNoVolTip = gradeInfoResponse.will_service_play_no_volume_tip;
            String willAnswerNoVolTip = gradeInfoResponse.will_service_answer_no_volume_tip;
            String willAsrNetworkTip = gradeInfoResponse.willAsrNetworkTip;
            String willAsrErrorTip = gradeInfoResponse.willAsrErrorTip;
            String willNodErrorTip = gradeInfoResponse.willNodErrorTip;

            // Each text is copied only when the response value is non-null; the test is for null
            // alone, so an empty string still replaces the current text. The else branches only
            // log, leaving the constructor default or the value from an earlier parse in place.
            if (derectUseCamReason != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的auth_tip_use_cam_reason=" + derectUseCamReason);
                config.authTipUseCamReason = derectUseCamReason;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取的auth_tip_use_cam_reason为空！use DEFAULT!");
            }

            if (derectUseCamMicReason != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的auth_tip_use_cam_mic_reason=" + derectUseCamMicReason);
                config.authTipUseCamMicReason = derectUseCamMicReason;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取的auth_tip_use_cam_mic_reason为空！use DEFAULT!");
            }

            if (derectReadTipKnown != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的auth_tip_know_and_agree=" + derectReadTipKnown);
                config.authTipKnowAndAgree = derectReadTipKnown;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取的auth_tip_know_and_agree为空！use DEFAULT!");
            }

            if (derectReadTipLine1 != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的auth_tip_line1=" + derectReadTipLine1);
                config.authTipLine1 = derectReadTipLine1;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取的auth_tip_line1为空！use DEFAULT!");
            }

            if (derectReadTipLine2 != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的auth_tip_line2=" + derectReadTipLine2);
                config.authTipLine2 = derectReadTipLine2;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取的kyc_auth_tip_line2为空！use DEFAULT!");
            }

            if (derectReadTipLine3 != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的auth_tip_line3=" + derectReadTipLine3);
                config.authTipLine3 = derectReadTipLine3;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取的kyc_auth_tip_line3为空！use DEFAULT!");
            }

            if (derectReadTipPopTip != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的auth_tip_popup_tip=" + derectReadTipPopTip);
                config.authPopupTip = derectReadTipPopTip;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取的auth_tip_popup_tip为空！use DEFAULT!");
            }

            if (derectReadTipAgree != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的auth_tip_read_and_agree=" + derectReadTipAgree);
                config.authTipReadAndAgree = derectReadTipAgree;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取的auth_tip_read_and_agree为空！use DEFAULT!");
            }

            if (derectReadTipAuth != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的auth_tip_user_auth=" + derectReadTipAuth);
                config.authTipUserAuth = derectReadTipAuth;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取的auth_tip_user_auth为空！use DEFAULT!");
            }

            if (derectReadTipRefuse != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的auth_tip_refuse_no_use=" + derectReadTipRefuse);
                config.authTipRefuseNoUse = derectReadTipRefuse;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取的auth_tip_refuse_no_use为空！use DEFAULT!");
            }

            if (willSpeakNoVolTip != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的will_play_no_volume_tip=" + willSpeakNoVolTip);
                config.willPlayNoVolumeTip = willSpeakNoVolTip;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取的will_play_no_volume_tip为空！use DEFAULT!");
            }

            if (willAnswerNoVolTip != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的will_answer_no_volume_tip=" + willAnswerNoVolTip);
                config.willAnswerNoVolumeTip = willAnswerNoVolTip;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取的will_answer_no_volume_tip为空！use DEFAULT!");
            }

            if (dialogTitle != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的dialog_title=" + dialogTitle);
                // Dialog strings are clipped to fixed lengths: title 8, body text 15, and each
                // button 5 characters. For example, a 10-character title keeps characters 0 to 7,
                // while one of 8 or fewer is kept whole. The per-appId overrides below reapply the
                // same limits.
                config.dialogTitle = dialogTitle.length() > 8 ? dialogTitle.substring(0, 8) : dialogTitle;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取的dialog_title为空！use DEFAULT!");
            }
            if (dialogText != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的dialog_text=" + dialogText);
                config.dialogText = dialogText.length() > 15 ? dialogText.substring(0, 15) : dialogText;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取的dialog_text为空！use DEFAULT!");
            }
            if (dialogYes != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的dialog_yes=" + dialogYes);
                config.dialogYes = dialogYes.length() > 5 ? dialogYes.substring(0, 5) : dialogYes;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取的dialog_yes为空！use DEFAULT!");
            }
            if (dialogNo != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的dialog_no=" + dialogNo);
                config.dialogNo = dialogNo.length() > 5 ? dialogNo.substring(0, 5) : dialogNo;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取的dialog_no为空！use DEFAULT!");
            }

            // Network-error and recognition-error tips follow the same rule; the log labels here
            // differ slightly from the field names.
            if (willAsrNetworkTip != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的willAsrNetworkTip=" + willAsrNetworkTip);
                config.willAsrNetworkTip = willAsrNetworkTip;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取到的willAsrNetworkTip为空！use DEFAULT!");
            }
            if (willAsrErrorTip != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的willAsrErrorTip=" + willAsrErrorTip);
                config.willAsrErrorTip = willAsrErrorTip;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取到的willAsrErrorTip为空！use DEFAULT!");
            }
            if (willNodErrorTip != null) {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的willNodErrorTip=" + willNodErrorTip);
                config.willNodErrorTip = willNodErrorTip;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取到的willNodErrorTipTip为空！use DEFAULT!");
            }

            // Numeric values and flags also arrive as strings. They are gathered here and applied
            // only after the model-list and Turing checks that follow.
            String outOfTime = gradeInfoResponse.outOfTime;
            String turingTime = gradeInfoResponse.turingTime;
            String recordTime = gradeInfoResponse.recordTime;
            String authBackVisibleTime = gradeInfoResponse.authBackVisibleTime;
            String verifyBackVisibleTime = gradeInfoResponse.verifyBackVisibleTime;
            String encodeOutOfTime = gradeInfoResponse.encodeOutOfTime;
            String isGm = gradeInfoResponse.isGm;
            String returnUserImage = gradeInfoResponse.returnUserImage;
            String dialogType = gradeInfoResponse.dialogType;
            String isDetectCloseEye = gradeInfoResponse.isDetectCloseEye;
            String threshold = gradeInfoResponse.androidLightScore;
            String luxDefault = gradeInfoResponse.androidLuxDefault;
            String isCamCanRetry = gradeInfoResponse.isCamCanRetry;
            String skipGuideVoice = gradeInfoResponse.skipGuideTipVoice;
            String recordYtVideo = gradeInfoResponse.recordYTVideo;
            String uploadYTVideo = gradeInfoResponse.uploadYTVideo;
            String enterDetectWaitTime = gradeInfoResponse.enterDetectWaitTime;
            String ytVideoValidFrames = gradeInfoResponse.ytVideoValidFrames;
            String previewVoiceTime = gradeInfoResponse.previewVoiceTime;
            String actCheckNextTime = gradeInfoResponse.actCheckNextTime;

            // Grade polling and will-flow upload settings, applied further down through
            // ConfigValueParser.
            String gradeTimeout = gradeInfoResponse.gradeTimeoutInterval;
            String camTokenWaitTime = gradeInfoResponse.camTokenWaitTime;
            String willVideoTimeout = gradeInfoResponse.willVideoTimeoutInterval;
            String gradeRetryCount = gradeInfoResponse.gradeRetryCount;
            String gradeQueryInterval = gradeInfoResponse.gradeQueryInterval;
            String willUploadTimeout = gradeInfoResponse.willUploadTimeoutInterval;
            String willPlayModeWaitTime = gradeInfoResponse.will_service_play_mode_wait_time_and;
            String isWillCheckShielding = gradeInfoResponse.isWillCheckShielding;
            String willPassVolCheck = gradeInfoResponse.will_pass_play_volume_check;
            String willFaceOutCount = gradeInfoResponse.willFaceOutCount;
            String willPoseCount = gradeInfoResponse.willPoseCount;
            String willPlayVolThre = gradeInfoResponse.will_service_volume_turnup_level;
            String willPlayLowestThre = gradeInfoResponse.will_service_play_audio_lowest_volume;
            String willScreenshot = gradeInfoResponse.will_screenshot;
            String willScreenshotTime = gradeInfoResponse.will_service_screenshot_time;

            // will 环境检测配置
            String willCheckNoiseTimeout = gradeInfoResponse.will_service_volume_detect_minlevel_and;
            // The assignments below map the min-level key to willMuteThreshold, the mute-timeout
            // key to willMuteTimeout, and the wait-time key to willMuteDuration. The local
            // variable names differ from those targets, so follow the assignments rather than the
            // names when editing.
            String willCheckNoiseTip = gradeInfoResponse.will_service_mute_timeout;
            String willCheckNoiseTipTime = gradeInfoResponse.will_service_volume_detect_waittime;

            String willVideoBitRateFactor = gradeInfoResponse.willVideoBitRateFactor;
            String willAsrTimeoutInterval = gradeInfoResponse.willAsrTimeoutInterval;
            String willAsrShowNetworkTipTime = gradeInfoResponse.willAsrShowNetworkTipTime;
            String willAsrShowErrorTipTime = gradeInfoResponse.willAsrShowErrorTipTime;
            String willAsrTimeoutRetryCount = gradeInfoResponse.willAsrTimeoutRetryCount;
            String willAsrAnswerRetryCount = gradeInfoResponse.willAsrAnswerRetryCount;
            String willNodRetryCount = gradeInfoResponse.willNodRetryCount;
            String willReadSpeed = gradeInfoResponse.willReadSpeed;
            String willReadExtraTime = gradeInfoResponse.willReadExtraTime;

            // Face-geometry limits; the yaw, pitch and roll values go through parseAngle, the rest
            // through parse.
            String faceAreaMax = gradeInfoResponse.androidFaceAreaMax;
            String faceAreaMin = gradeInfoResponse.androidFaceAreaMin;
            String lightFaceYawMax = gradeInfoResponse.androidFaceYawMax;
            String lightFaceYawMin = gradeInfoResponse.androidFaceYawMin;
            String facePitchMax = gradeInfoResponse.androidFacePitchMax;
            String facePitchMin = gradeInfoResponse.androidFacePitchMin;
            String faceRollMax = gradeInfoResponse.androidFaceRollMax;
            String faceRollMin = gradeInfoResponse.androidFaceRollMin;
            String facePointsVis = gradeInfoResponse.androidFacePointsVis;
            String facePointsPercent = gradeInfoResponse.androidFacePointsPercent;
            String eyeOpenRate = gradeInfoResponse.androidEyeOpenRate;

            // Global Turing switch; it is read as a string and only its exact value "0" has an
            // effect.
            String useTuring = gradeInfoResponse.useTuringSDK_and;


            // The record, Turing-ban and not-play-voice lists are matched with List.contains,
            // which means exact string equality against the device model or the OS level. A null
            // list means the response did not carry it, and the related rule is skipped with a log
            // line.
            List<String> recordList = gradeInfoResponse.recordList;

            List<String> banTuringSdkVersionList = gradeInfoResponse.androidBanTuringVersion;
            List<String> banTuringList = gradeInfoResponse.androidBanTuringList;

            // Checked near the end of this method, after every override, so its effect cannot be
            // undone by a per-appId set.
            List<String> notPlayVoiceList = gradeInfoResponse.notPlayVoiceList;

            // The model string is read once and reused for the record list here and for the
            // not-play-voice list near the end.
            String model = Param.getDeviceModel();
            HyLogger.debug("GetCdnInfo", "model=" + model);

            // A listed device has uploadYtVideo cleared here. The closing step that ties recording
            // to upload reads whatever value the field holds after all later assignments.
            if (recordList != null) {
                if (recordList.contains(model)) {
                    HyLogger.debug("GetCdnInfo", "match record list!not record yt Video! ");
                    config.uploadYtVideo = false;
                } else {
                    HyLogger.debug("GetCdnInfo", "dont match record list! ");
                }
            } else {
                HyLogger.warn("GetCdnInfo", "cdn cant get record list");
            }

            // Only the exact string "0" turns Turing off. Any other non-empty value, such as "1",
            // leaves the current setting, so this branch can disable Turing but never enable it.
            if (TextUtils.isEmpty(useTuring)) {
                HyLogger.error("GetCdnInfo", "cdn拉取的useTuring为空！use DEFAULT!");
            } else {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的useTuring=" + useTuring);
                if ("0".equals(useTuring)) {
                    HyLogger.debug("GetCdnInfo", "no use TuringSdk");
                    config.useTuringSdk = false;
                }
            }


            //在appId set前 先根据版本和机型判断是否使用底层sdk
            checkTuringBan(banTuringSdkVersionList, banTuringList);

            // Each ConfigValueParser call gets the raw CDN string, the current field value and a
            // name string, and some calls pass an extra numeric or float argument. The returned
            // value always replaces the field, so what happens on missing or malformed input is
            // decided inside the parser.
            config.outOfTime = ConfigValueParser.parse(outOfTime, config.outOfTime, "outOfTime", 5000L);
            config.turingTime = ConfigValueParser.parse(turingTime, config.turingTime, "turingTime", 300L);
            config.recordTime = ConfigValueParser.parse(recordTime, config.recordTime, "recordTime", 500L);
            config.authBackVisibleTime = ConfigValueParser.parse(authBackVisibleTime, config.authBackVisibleTime, "authBackVisibleTime");
            config.verifyBackVisibleTime = ConfigValueParser.parse(verifyBackVisibleTime, config.verifyBackVisibleTime, "verifyBackVisibleTime");
            config.encodeOutOfTime = ConfigValueParser.parse(encodeOutOfTime, config.encodeOutOfTime, "encodeOutOfTime", 1000L);
            config.ytVideoValidFrames = ConfigValueParser.parse(ytVideoValidFrames, config.ytVideoValidFrames, "ytVideoValidFrames");
            config.previewVoiceTime = ConfigValueParser.parse(previewVoiceTime, config.previewVoiceTime, "previewVoiceTime", 1600L);
            config.actCheckNextTime = ConfigValueParser.parse(actCheckNextTime, config.actCheckNextTime, "actCheckNextTime");
            config.camTokenWaitTime = ConfigValueParser.parse(camTokenWaitTime, config.camTokenWaitTime, "camTokenWaitTime");

            // dialogType and isDetectCloseEye are stored as raw strings when non-empty.
            // isDetectCloseEye is interpreted only at the end, where "0" clears
            // closeEyeCheckEnabled.
            if (TextUtils.isEmpty(dialogType)) {
                HyLogger.error("GetCdnInfo", "cdn拉取的dialogType为空！use DEFAULT!");
            } else {
                HyLogger.debug("GetCdnInfo", "cdn拉取的dialogType=" + dialogType);
                config.dialogType = dialogType;
            }

            if (TextUtils.isEmpty(isDetectCloseEye)) {
                HyLogger.error("GetCdnInfo", "cdn拉取的isDetectCloseEye为空！use DEFAULT!");
            } else {
                HyLogger.debug("GetCdnInfo", "cdn拉取的isDetectCloseEye=" + isDetectCloseEye);
                config.isDetectCloseEye = isDetectCloseEye;
            }

            // Top-level flags here are one-directional: camCanRetry, willCheckShielding,
            // willPassPlayVolumeCheck, isGm, returnUserImage and recordYtVideo are switched on
            // only by "1". Any other non-empty value leaves them unchanged, whereas the per-appId
            // block assigns them both ways.
            if (TextUtils.isEmpty(isCamCanRetry)) {
                HyLogger.error("GetCdnInfo", "cdn拉取的isCamCanRetry为空！use DEFAULT!");
            } else {
                HyLogger.debug("GetCdnInfo", "cdn拉取的isCamCanRetry=" + isCamCanRetry);
                if ("1".equals(isCamCanRetry)) {
                    config.camCanRetry = true;
                }
            }

            if (TextUtils.isEmpty(isWillCheckShielding)) {
                HyLogger.error("GetCdnInfo", "cdn拉取的isWillCheckShielding为空！use DEFAULT!");
            } else {
                HyLogger.debug("GetCdnInfo", "cdn拉取的isWillCheckShielding=" + isWillCheckShielding);
                if ("1".equals(isWillCheckShielding)) {
                    config.willCheckShielding = true;
                }
            }

            if (TextUtils.isEmpty(willPassVolCheck)) {
                HyLogger.error("GetCdnInfo", "cdn拉取的willPassVolCheck为空！use DEFAULT!");
            } else {
                HyLogger.debug("GetCdnInfo", "cdn拉取的willPassVolCheck=" + willPassVolCheck);
                if ("1".equals(willPassVolCheck)) {
                    config.willPassPlayVolumeCheck = true;
                }
            }

            // willScreenshot and skipGuideTipVoice work the other way round: only "0" switches
            // them off, and other non-empty values keep the current value.
            if (TextUtils.isEmpty(willScreenshot)) {
                HyLogger.error("GetCdnInfo", "cdn拉取的willScreenshot为空！use DEFAULT!");
            } else {
                HyLogger.debug("GetCdnInfo", "cdn拉取的willScreenshot=" + willScreenshot);
                if ("0".equals(willScreenshot)) {
                    config.willScreenshot = false;
                }
            }

            if (TextUtils.isEmpty(skipGuideVoice)) {
                HyLogger.error("GetCdnInfo", "cdn拉取的skipGuideVoice为空！use DEFAULT!");
            } else {
                HyLogger.debug("GetCdnInfo", "cdn拉取的skipGuideVoice=" + skipGuideVoice);
                if ("0".equals(skipGuideVoice)) {
                    config.skipGuideTipVoice = false;
                }
            }
            if (TextUtils.isEmpty(isGm)) {
                HyLogger.error("GetCdnInfo", "cdn拉取的isGm为空！use DEFAULT!");
            } else {
                HyLogger.debug("GetCdnInfo", "cdn拉取的isGm=" + isGm);
                if ("1".equals(isGm)) {
                    config.isGm = true;
                }
            }
            if (TextUtils.isEmpty(returnUserImage)) {
                HyLogger.error("GetCdnInfo", "cdn拉取的returnUserImg为空！use DEFAULT!");
            } else {
                HyLogger.debug("GetCdnInfo", "cdn拉取的returnUserImg=" + returnUserImage);
                if ("1".equals(returnUserImage)) {
                    config.returnUserImage = true;
                }
            }

            // Unlike the neighbouring flags, uploadYTVideo is assigned both ways at top level. "1"
            // gives true, and any other non-empty value gives false, so "0" and "yes" both yield
            // false.
            if (TextUtils.isEmpty(uploadYTVideo)) {
                HyLogger.error("GetCdnInfo", "cdn拉取的uploadYTVideo为空！use DEFAULT!");
            } else {
                HyLogger.debug("GetCdnInfo", "cdn拉取的uploadYTVideo=" + uploadYTVideo);
                if ("1".equals(uploadYTVideo)) {
                    config.uploadYtVideo = true;
                } else {
                    config.uploadYtVideo = false;
                }
            }

            // Setting recordYtVideo true here does not guarantee recording, because the final step
            // clears it whenever uploadYtVideo ends up false.
            if (TextUtils.isEmpty(recordYtVideo)) {
                HyLogger.error("GetCdnInfo", "cdn拉取的recordYtVideo为空！use DEFAULT!");
            } else {
                HyLogger.debug("GetCdnInfo", "cdn拉取的recordYtVideo=" + recordYtVideo);
                if ("1".equals(recordYtVideo)) {
                    config.recordYtVideo = true;
                }
            }
            config.enterDetectWaitTime = ConfigValueParser.parse(enterDetectWaitTime, config.enterDetectWaitTime, "enterDetectWaitTime");

            // grade 产品化配置
            config.gradeTimeoutInterval = ConfigValueParser.parse(gradeTimeout, config.gradeTimeoutInterval, "gradeTimeoutInterval", 5000);
            config.gradeRetryCount = ConfigValueParser.parse(gradeRetryCount, config.gradeRetryCount, "retryCount");
            config.gradeQueryInterval = ConfigValueParser.parse(gradeQueryInterval, config.gradeQueryInterval, "queryInterval", 500);
            // will 产品化
            config.willAsrTimeoutInterval = ConfigValueParser.parse(willAsrTimeoutInterval, config.willAsrTimeoutInterval, "willAsrTimeoutInterval", 5000);
            config.willVideoTimeoutInterval = ConfigValueParser.parse(willVideoTimeout, config.willVideoTimeoutInterval, "willVideoUploadTimeout", 5000);
            config.willUploadTimeoutInterval = ConfigValueParser.parse(willUploadTimeout, config.willUploadTimeoutInterval, "willUploadInterval", 5000);
            config.willFaceOutCount = ConfigValueParser.parse(willFaceOutCount, config.willFaceOutCount, "willFaceOutCount");
            config.willPoseCount = ConfigValueParser.parse(willPoseCount, config.willPoseCount, "willPoseCount");
            config.willAsrShowNetworkTipTime = ConfigValueParser.parse(willAsrShowNetworkTipTime, config.willAsrShowNetworkTipTime, "willAsrShowNetworkTipTime", 100);
            config.willAsrShowErrorTipTime = ConfigValueParser.parse(willAsrShowErrorTipTime, config.willAsrShowErrorTipTime, "willAsrShowErrorTipTime", 100);
            config.willAsrTimeoutRetryCount = ConfigValueParser.parse(willAsrTimeoutRetryCount, config.willAsrTimeoutRetryCount, "willAsrTimeoutRetryCount");
            config.willAsrAnswerRetryCount = ConfigValueParser.parse(willAsrAnswerRetryCount, config.willAsrAnswerRetryCount, "willAsrAnswerRetryCount");
            config.willNodRetryCount = ConfigValueParser.parse(willNodRetryCount, config.willNodRetryCount, "willNodRetryCount");
            config.willReadSpeed = ConfigValueParser.parse(willReadSpeed, config.willReadSpeed, "willReadSpeed", 1.0F, 10.0F);
            config.willReadExtraTime = ConfigValueParser.parse(willReadExtraTime, config.willReadExtraTime, "willReadExtraTime");

            config.willVideoBitRateFactor = ConfigValueParser.parse(willVideoBitRateFactor, config.willVideoBitRateFactor, "willVideoBitRateFactor");
            config.willPlayVolumeThreshold = ConfigValueParser.parse(willPlayVolThre, config.willPlayVolumeThreshold, "willPlayVolThre");
            config.willPlayModeWaitTime = ConfigValueParser.parse(willPlayModeWaitTime, config.willPlayModeWaitTime, "willPlayModeWaitTime", 200L);
            config.willPlayLowestVolume = ConfigValueParser.parse(willPlayLowestThre, config.willPlayLowestVolume, "willPlayLowestThre");
            config.willScreenshotTime = ConfigValueParser.parse(willScreenshotTime, config.willScreenshotTime, "willScreenshotTime");
            // will 环境检测配置
            config.willMuteThreshold = ConfigValueParser.parse(willCheckNoiseTimeout, config.willMuteThreshold, "willMuteThre");
            config.willMuteTimeout = ConfigValueParser.parse(willCheckNoiseTip, config.willMuteTimeout, "willMuteTimeout", 1L);
            config.willMuteDuration = ConfigValueParser.parse(willCheckNoiseTipTime, config.willMuteDuration, "willMuteDuration");

            // lightScore is kept as the raw string when non-empty, while luxDefault just below
            // goes through the parser.
            if (TextUtils.isEmpty(threshold)) {
                HyLogger.error("GetCdnInfo", "cdn拉取的lightScore为空！use DEFAULT!");
            } else {
                HyLogger.debug("GetCdnInfo", "cdn拉取到的lightScore=" + threshold);
                config.lightScore = threshold;
            }
            //光线判断阈值
            config.luxDefault = ConfigValueParser.parse(luxDefault, config.luxDefault, "luxDefault");

            // The face area limits use parse, and the angle limits that follow use parseAngle; the
            // per-appId block keeps the same parser choice for each field.
            config.faceAreaMax = ConfigValueParser.parse(faceAreaMax, config.faceAreaMax, "faceAreaMax");
            config.faceAreaMin = ConfigValueParser.parse(faceAreaMin, config.faceAreaMin, "faceAreaMin");

            config.faceYawMax = ConfigValueParser.parseAngle(lightFaceYawMax, config.faceYawMax, "lightFaceYawMax");
            config.faceYawMin = ConfigValueParser.parseAngle(lightFaceYawMin, config.faceYawMin, "faceYawMin");
            config.facePitchMax = ConfigValueParser.parseAngle(facePitchMax, config.facePitchMax, "facePitchMax");
            config.facePitchMin = ConfigValueParser.parseAngle(facePitchMin, config.facePitchMin, "facePitchMin");
            config.faceRollMax = ConfigValueParser.parseAngle(faceRollMax, config.faceRollMax, "faceRollMax");
            config.faceRollMin = ConfigValueParser.parseAngle(faceRollMin, config.faceRollMin, "faceRollMin");
            // Landmark visibility, landmark percentage and eye-open rate are read here only. The
            // override block below reassigns the first two but not eyeOpenRate.
            config.facePointsVis = ConfigValueParser.parse(facePointsVis, config.facePointsVis, "facePointsVis");
            config.facePointsPercent = ConfigValueParser.parse(facePointsPercent, config.facePointsPercent, "facePointsPercent");
            config.eyeOpenRate = ConfigValueParser.parse(eyeOpenRate, config.eyeOpenRate, "eyeOpenRate");

            //阈值版本号控制android版本&720p
            if (gradeInfoResponse.androidHighPixelThreshold != 0) {
                // Reached only for a non-zero androidHighPixelThreshold, so zero keeps the
                // existing threshold. The 720p decision at the end compares this value with
                // Build.VERSION.SDK_INT.
                HyLogger.debug("GetCdnInfo", "cdn拉取到的androidHighPixelThreshold=" + gradeInfoResponse.androidHighPixelThreshold);
                config.highPixelThreshold = gradeInfoResponse.androidHighPixelThreshold;
            } else {
                HyLogger.error("GetCdnInfo", "cdn拉取的androidHighPixelThreshold为空！use DEFAULT!");
            }

            //国际化文案，cdn 未配置时使用默认文案
            if (!"WBFaceVerifyLanguage_zh_cn".equals(language)) {
                // Any language other than the zh_cn value takes this path, including null. When
                // languageSet is present, toLanguageKey switches on the language, and a switch on
                // a null String throws NullPointerException, so callers must pass a non-null
                // language.
                HyLogger.debug("GetCdnInfo", "use international:" + language);
                if (gradeInfoResponse.languageSet != null) {
                    HyLogger.error("GetCdnInfo", "use international cdn languageSet!");
                    String key = toLanguageKey(language);
                    //以map形式存在
                    WbUiTips uiTips = gradeInfoResponse.languageSet.get(key);
                    //非CN，国际化，直接设置全局国际化文案
                    if (uiTips != null) {
                        //有设值
                        HyLogger.debug("GetCdnInfo", uiTips.toString());
                        // An entry found under the mapped key replaces config.uiTips as a whole
                        // object, not field by field.
                        config.uiTips = uiTips;
                    } else {
                        HyLogger.error("GetCdnInfo", "key=" + key + ",uiSet is null!use Default!");
                        // When the map has no entry for the key, uiTips becomes the object from
                        // createDefaultTips. For the zh_cn language, this method never touches
                        // uiTips.
                        config.uiTips = createDefaultTips(language);
                    }
                } else {
                    HyLogger.error("GetCdnInfo", "international languageSet is null!use Default!");
                    // Same fallback when the response carries no languageSet at all.
                    config.uiTips = createDefaultTips(language);
                }
            } else {
                HyLogger.debug("GetCdnInfo", "use CN.");
            }

            // 按 appId 下发的特殊配置
            GetCdnGradeInfo.specialSet[] specialSets = gradeInfoResponse.specialAppIdSet;
            // Per-appId overrides. Every set whose appIdSet contains Param.getAppId() is applied,
            // in array order and without a break, so when two sets match, the later one wins for
            // each field it supplies.
            if (specialSets != null && specialSets.length != 0) {
                HyLogger.debug("GetCdnInfo", "need special appId set!");
                // The loop visits every set even after a match, which is what lets multiple
                // matching sets stack.
                for (int position = 0; position < specialSets.length; position++) {
                    List<String> set = specialSets[position].appIdSet;
                    // A set with a null or empty appIdSet cannot match and only logs a warning.
                    if (set != null && set.size() > 0) {
                        // The app ID is matched by exact equality with an entry in the set.
                        if (set.contains(Param.getAppId())) {
                            HyLogger.debug("GetCdnInfo", "appId matched!");

                            String derectUseCamReasonSet = specialSets[position].kyc_auth_tip_use_cam_reason;
                            String derectUseCamMicReasonSet = specialSets[position].kyc_auth_tip_use_cam_mic_reason;
                            String derectReadTipKnownSet = specialSets[position].kyc_auth_tip_know_and_agree;
                            String derectReadTipLine1Set = specialSets[position].kyc_auth_tip_line1;
                            String derectReadTipLine2Set = specialSets[position].kyc_auth_tip_line2;
                            String derectReadTipLine3Set = specialSets[position].kyc_auth_tip_line3;
                            String derectReadTipPopTipSet = specialSets[position].kyc_auth_popup_tip;
                            String derectReadTipAgreeSet = specialSets[position].kyc_auth_tip_read_and_agree;
                            String derectReadTipAuthSet = specialSets[position].kyc_auth_tip_user_auth;
                            String derectReadTipRefuseSet = specialSets[position].kyc_auth_tip_refuse_no_use;
                            String dialogTitleSet = specialSets[position].kyc_dialog_title;
                            String dialogTextSet = specialSets[position].kyc_dialog_text;
                            String dialogYesSet = specialSets[position].kyc_dialog_yes;
                            String dialogNoSet = specialSets[position].kyc_dialog_no;

                            String willSpeakNoVolTipSet = specialSets[position].will_service_play_no_volume_tip;
                            String willAnswerNoVolTipSet = specialSets[position].will_service_answer_no_volume_tip;

                            String willAsrNetworkTipSet = specialSets[position].willAsrNetworkTip;
                            String willAsrErrorTipSet = specialSets[position].willAsrErrorTip;
                            String willNodErrorTipSet = specialSets[position].willNodErrorTip;

                            // Override texts follow the same null-only rule as the top-level texts
                            // and are applied after them, so a matching set takes precedence over
                            // the global value.
                            if (derectUseCamReasonSet != null) {
                                config.authTipUseCamReason = derectUseCamReasonSet;
                                HyLogger.debug("GetCdnInfo", "update use_cam_reason：" + derectUseCamReasonSet);
                            }
                            if (derectUseCamMicReasonSet != null) {
                                config.authTipUseCamMicReason = derectUseCamMicReasonSet;
                                HyLogger.debug("GetCdnInfo", "update use_cam_mic_reason：" + derectUseCamMicReasonSet);
                            }
                            if (derectReadTipKnownSet != null) {
                                config.authTipKnowAndAgree = derectReadTipKnownSet;
                                HyLogger.debug("GetCdnInfo", "update know_and_agree：" + derectReadTipKnownSet);
                            }
                            if (derectReadTipLine1Set != null) {
                                config.authTipLine1 = derectReadTipLine1Set;
                                HyLogger.debug("GetCdnInfo", "update line1：" + derectReadTipLine1Set);
                            }
                            if (derectReadTipLine2Set != null) {
                                config.authTipLine2 = derectReadTipLine2Set;
                                HyLogger.debug("GetCdnInfo", "update line2：" + derectReadTipLine2Set);
                            }
                            if (derectReadTipLine3Set != null) {
                                config.authTipLine3 = derectReadTipLine3Set;
                                HyLogger.debug("GetCdnInfo", "update line3：" + derectReadTipLine3Set);
                            }
                            if (derectReadTipPopTipSet != null) {
                                config.authPopupTip = derectReadTipPopTipSet;
                                HyLogger.debug("GetCdnInfo", "update auth_popup_tip：" + derectReadTipPopTipSet);
                            }
                            if (derectReadTipAgreeSet != null) {
                                config.authTipReadAndAgree = derectReadTipAgreeSet;
                                HyLogger.debug("GetCdnInfo", "update read_and_agree：" + derectReadTipAgreeSet);
                            }
                            if (derectReadTipAuthSet != null) {
                                config.authTipUserAuth = derectReadTipAuthSet;
                                HyLogger.debug("GetCdnInfo", "update user_auth：" + derectReadTipAuthSet);
                            }
                            if (derectReadTipRefuseSet != null) {
                                config.authTipRefuseNoUse = derectReadTipRefuseSet;
                                HyLogger.debug("GetCdnInfo", "update refuse_no_use：" + derectReadTipRefuseSet);
                            }
                            // Same clipping lengths as the top-level dialog texts (8, 15, 5 and
                            // 5). The log prints the unclipped input, so logged and stored values
                            // can differ.
                            if (dialogTitleSet != null) {
                                config.dialogTitle = dialogTitleSet.length() > 8 ? dialogTitleSet.substring(0, 8) : dialogTitleSet;
                                HyLogger.debug("GetCdnInfo", "update dialog_title：" + dialogTitleSet);
                            }
                            if (dialogTextSet != null) {
                                config.dialogText = dialogTextSet.length() > 15 ? dialogTextSet.substring(0, 15) : dialogTextSet;
                                HyLogger.debug("GetCdnInfo", "update dialog_text：" + dialogTextSet);
                            }
                            if (dialogYesSet != null) {
                                config.dialogYes = dialogYesSet.length() > 5 ? dialogYesSet.substring(0, 5) : dialogYesSet;
                                HyLogger.debug("GetCdnInfo", "update dialog_yes：" + dialogYesSet);
                            }
                            if (dialogNoSet != null) {
                                config.dialogNo = dialogNoSet.length() > 5 ? dialogNoSet.substring(0, 5) : dialogNoSet;
                                HyLogger.debug("GetCdnInfo", "update dialog_no：" + dialogNoSet);
                            }
                            if (willSpeakNoVolTipSet != null) {
                                config.willPlayNoVolumeTip = willSpeakNoVolTipSet;
                                HyLogger.debug("GetCdnInfo", "update play_no_volume_tip：" + willSpeakNoVolTipSet);
                            }
                            if (willAnswerNoVolTipSet != null) {
                                config.willAnswerNoVolumeTip = willAnswerNoVolTipSet;
                                HyLogger.debug("GetCdnInfo", "update answer_no_volume_tip：" + willAnswerNoVolTipSet);
                            }

                            if (willAsrNetworkTipSet != null) {
                                config.willAsrNetworkTip = willAsrNetworkTipSet;
                                HyLogger.debug("GetCdnInfo", "update willAsrNetworkTip：" + willAsrNetworkTipSet);
                            }
                            if (willAsrErrorTipSet != null) {
                                config.willAsrErrorTip = willAsrErrorTipSet;
                                HyLogger.debug("GetCdnInfo", "update willAsrErrorTip：" + willAsrErrorTipSet);
                            }
                            if (willNodErrorTipSet != null) {
                                config.willNodErrorTip = willNodErrorTipSet;
                                HyLogger.debug("GetCdnInfo", "update willNodErrorTip：" + willNodErrorTipSet);
                            }

                            // TuringSdk 仍开启时，按 appId 配置决定是否关闭
                            if (config.useTuringSdk) {
                                // Reached only while Turing is still enabled, so an earlier
                                // disable from the global "0" or from an OS-version or device ban
                                // cannot be undone here. A "0" disables Turing and appends the
                                // reason "appid" through Param.appendTuringInfo.
                                String useTuringSdkSet = specialSets[position].useTuringSDK_and;
                                if (!TextUtils.isEmpty(useTuringSdkSet)) {
                                    //拉取cdn的useTuringSdk为准
                                    if ("0".equals(useTuringSdkSet)) {
                                        config.useTuringSdk = false;
                                        Param.appendTuringInfo("appid");
                                    }
                                    HyLogger.debug("GetCdnInfo", "update isUseTuringSdk：" + useTuringSdkSet + "," + config.useTuringSdk);
                                }
                            } else {
                                HyLogger.debug("GetCdnInfo", "TuringSdk already disabled!");
                            }

                            // Override numerics use the same parser and the same extra arguments
                            // as the top-level calls. The current value passed in is the one left
                            // by the top-level pass or by an earlier matching set.
                            config.outOfTime = ConfigValueParser.parse(specialSets[position].outOfTime, config.outOfTime, "update outOfTime", 5000L);
                            config.turingTime = ConfigValueParser.parse(specialSets[position].turingTime, config.turingTime, "update turingTime", 300L);
                            config.recordTime = ConfigValueParser.parse(specialSets[position].recordTime, config.recordTime, "update recordTime", 500L);
                            config.authBackVisibleTime = ConfigValueParser.parse(specialSets[position].authBackVisibleTime, config.authBackVisibleTime, "update authBackVisibleTime");
                            config.verifyBackVisibleTime = ConfigValueParser.parse(specialSets[position].verifyBackVisibleTime, config.verifyBackVisibleTime, "update verifyBackVisibleTime");
                            config.ytVideoValidFrames = ConfigValueParser.parse(specialSets[position].ytVideoValidFrames, config.ytVideoValidFrames, "update ytVideoValidFrames");
                            config.actCheckNextTime = ConfigValueParser.parse(specialSets[position].actCheckNextTime, config.actCheckNextTime, "update actCheckNextTime");
                            config.camTokenWaitTime = ConfigValueParser.parse(specialSets[position].camTokenWaitTime, config.camTokenWaitTime, "update camTokenWaitTime");

                            // dialogType and isDetectCloseEye are replaced only by non-empty
                            // strings, as at top level.
                            if (!TextUtils.isEmpty(specialSets[position].dialogType)) {
                                config.dialogType = specialSets[position].dialogType;
                                HyLogger.debug("GetCdnInfo", "update dialogType：" + specialSets[position].dialogType);
                            }
                            if (!TextUtils.isEmpty(specialSets[position].isDetectCloseEye)) {
                                config.isDetectCloseEye = specialSets[position].isDetectCloseEye;
                                HyLogger.debug("GetCdnInfo", "update isDetectCloseEye：" + specialSets[position].isDetectCloseEye);
                            }

                            // Override flags are assigned both ways whenever the string is
                            // non-empty. camCanRetry becomes "1".equals(value), so "0" turns a
                            // globally enabled retry off, and the same applies to the flags below.
                            if (!TextUtils.isEmpty(specialSets[position].isCamCanRetry)) {
                                config.camCanRetry = "1".equals(specialSets[position].isCamCanRetry);
                                HyLogger.debug("GetCdnInfo", "update isCamCanRetry：" + specialSets[position].isCamCanRetry + "," + config.camCanRetry);
                            }

                            if (!TextUtils.isEmpty(specialSets[position].isWillCheckShielding)) {
                                config.willCheckShielding = "1".equals(specialSets[position].isWillCheckShielding);
                                HyLogger.debug("GetCdnInfo", "update isWillCheckShielding：" + specialSets[position].isWillCheckShielding + "," + config.willCheckShielding);
                            }

                            if (!TextUtils.isEmpty(specialSets[position].will_pass_play_volume_check)) {
                                config.willPassPlayVolumeCheck = "1".equals(specialSets[position].will_pass_play_volume_check);
                                HyLogger.debug("GetCdnInfo", "update isPassPlayVolumeCheck：" + specialSets[position].will_pass_play_volume_check + "," + config.willPassPlayVolumeCheck);
                            }

                            // willScreenshot and skipGuideTipVoice use the inverse test: any
                            // non-empty value except "0" yields true.
                            if (!TextUtils.isEmpty(specialSets[position].will_screenshot)) {
                                config.willScreenshot = !"0".equals(specialSets[position].will_screenshot);
                                HyLogger.debug("GetCdnInfo", "update screenshot：" + specialSets[position].will_screenshot + "," + config.willScreenshot);
                            }

                            if (!TextUtils.isEmpty(specialSets[position].skipGuideTipVoice)) {
                                config.skipGuideTipVoice = !"0".equals(specialSets[position].skipGuideTipVoice);
                                HyLogger.debug("GetCdnInfo", "update skipGuideTipVoice：" + specialSets[position].skipGuideTipVoice + "," + config.skipGuideTipVoice);
                            }
                            if (!TextUtils.isEmpty(specialSets[position].isGm)) {
                                config.isGm = "1".equals(specialSets[position].isGm);
                                HyLogger.debug("GetCdnInfo", "update isGm：" + specialSets[position].isGm + "," + config.isGm);
                            }
                            if (!TextUtils.isEmpty(specialSets[position].returnUserImage)) {
                                config.returnUserImage = "1".equals(specialSets[position].returnUserImage);
                                HyLogger.debug("GetCdnInfo", "update returnUserImage：" + specialSets[position].returnUserImage + "," + config.returnUserImage);
                            }
                            if (!TextUtils.isEmpty(specialSets[position].recordYTVideo)) {
                                config.recordYtVideo = "1".equals(specialSets[position].recordYTVideo);
                                HyLogger.debug("GetCdnInfo", "update recordYTVideo：" + specialSets[position].recordYTVideo + "," + config.recordYtVideo);
                            }
                            if (!TextUtils.isEmpty(specialSets[position].uploadYTVideo)) {
                                config.uploadYtVideo = "1".equals(specialSets[position].uploadYTVideo);
                                HyLogger.debug("GetCdnInfo", "update uploadYTVideo：" + specialSets[position].uploadYTVideo + "," + config.uploadYtVideo);
                            }
                            // Fields not reassigned anywhere in this block keep their top-level
                            // values for matched appIds. These include gradeRetryCount,
                            // encodeOutOfTime, previewVoiceTime, luxDefault, eyeOpenRate and
                            // lightScore.
                            config.gradeTimeoutInterval = ConfigValueParser.parse(specialSets[position].gradeTimeoutInterval, config.gradeTimeoutInterval, "update gradeTimeout", 5000);
                            config.gradeQueryInterval = ConfigValueParser.parse(specialSets[position].gradeQueryInterval, config.gradeQueryInterval, "update gradeQueryInterval", 500);
                            config.willVideoTimeoutInterval = ConfigValueParser.parse(specialSets[position].willVideoTimeoutInterval, config.willVideoTimeoutInterval, "update willVideoUploadTimeout", 5000);
                            config.willUploadTimeoutInterval = ConfigValueParser.parse(specialSets[position].willUploadTimeoutInterval, config.willUploadTimeoutInterval, "update willUploadTimeoutInterval", 5000);
                            config.willVideoBitRateFactor = ConfigValueParser.parse(specialSets[position].willVideoBitRateFactor, config.willVideoBitRateFactor, "update willVideoBitRateFactor");
                            config.enterDetectWaitTime = ConfigValueParser.parse(specialSets[position].enterDetectWaitTime, config.enterDetectWaitTime, "update enterDetectWaitTime");

                            config.willFaceOutCount = ConfigValueParser.parse(specialSets[position].willFaceOutCount, config.willFaceOutCount, "update willFaceOutCount");
                            config.willPoseCount = ConfigValueParser.parse(specialSets[position].willPoseCount, config.willPoseCount, "update willPoseCount");
                            config.willPlayVolumeThreshold = ConfigValueParser.parse(specialSets[position].will_service_volume_turnup_level, config.willPlayVolumeThreshold, "update willPlayVolThre");
                            config.willPlayLowestVolume = ConfigValueParser.parse(specialSets[position].will_service_play_audio_lowest_volume, config.willPlayLowestVolume, "update willPlayLowestThre");
                            config.willScreenshotTime = ConfigValueParser.parse(specialSets[position].will_service_screenshot_time, config.willScreenshotTime, "update willScreenshotTime");
                            config.willMuteThreshold = ConfigValueParser.parse(specialSets[position].will_service_volume_detect_minlevel_and, config.willMuteThreshold, "update willMuteThre");
                            config.willMuteTimeout = ConfigValueParser.parse(specialSets[position].will_service_mute_timeout, config.willMuteTimeout, "update willMuiteTimeout", 1L);
                            config.willMuteDuration = ConfigValueParser.parse(specialSets[position].will_service_volume_detect_waittime, config.willMuteDuration, "update willMuteDuration");
                            config.willPlayModeWaitTime = ConfigValueParser.parse(specialSets[position].will_service_play_mode_wait_time_and, config.willPlayModeWaitTime, "update willPlayModeWaitTime", 200L);
                            // This call passes the same name string as the top-level call, without
                            // the "update " prefix the neighbouring override calls use.
                            config.willAsrTimeoutInterval = ConfigValueParser.parse(specialSets[position].willAsrTimeoutInterval, config.willAsrTimeoutInterval, "willAsrTimeoutInterval", 5000);
                            config.willAsrShowNetworkTipTime = ConfigValueParser.parse(specialSets[position].willAsrShowNetworkTipTime, config.willAsrShowNetworkTipTime, "update willAsrShowNetworkTipTime", 100);
                            config.willAsrShowErrorTipTime = ConfigValueParser.parse(specialSets[position].willAsrShowErrorTipTime, config.willAsrShowErrorTipTime, "update willAsrShowErrorTipTime", 100);
                            config.willAsrTimeoutRetryCount = ConfigValueParser.parse(specialSets[position].willAsrTimeoutRetryCount, config.willAsrTimeoutRetryCount, "update willAsrTimeoutRetryCount");
                            config.willAsrAnswerRetryCount = ConfigValueParser.parse(specialSets[position].willAsrAnswerRetryCount, config.willAsrAnswerRetryCount, "update willAsrAnswerRetryCount");
                            config.willNodRetryCount = ConfigValueParser.parse(specialSets[position].willNodRetryCount, config.willNodRetryCount, "update willNodRetryCount");
                            // willReadSpeed is parsed with the same two float arguments as at top
                            // level.
                            config.willReadSpeed = ConfigValueParser.parse(specialSets[position].willReadSpeed, config.willReadSpeed, "update willReadSpeed", 1.0F, 10.0F);
                            config.willReadExtraTime = ConfigValueParser.parse(specialSets[position].willReadExtraTime, config.willReadExtraTime, "update willReadExtraTime");
                            config.faceAreaMax = ConfigValueParser.parse(specialSets[position].androidFaceAreaMax, config.faceAreaMax, "update faceAreaMax");
                            config.faceAreaMin = ConfigValueParser.parse(specialSets[position].androidFaceAreaMin, config.faceAreaMin, "update faceAreaMin");
                            config.faceYawMax = ConfigValueParser.parseAngle(specialSets[position].androidFaceYawMax, config.faceYawMax, "update lightFaceYawMax");
                            config.faceYawMin = ConfigValueParser.parseAngle(specialSets[position].androidFaceYawMin, config.faceYawMin, "update faceYawMin");
                            config.facePitchMax = ConfigValueParser.parseAngle(specialSets[position].androidFacePitchMax, config.facePitchMax, "update facePitchMax");
                            config.facePitchMin = ConfigValueParser.parseAngle(specialSets[position].androidFacePitchMin, config.facePitchMin, "update facePitchMin");
                            config.faceRollMax = ConfigValueParser.parseAngle(specialSets[position].androidFaceRollMax, config.faceRollMax, "update faceRollMax");
                            config.faceRollMin = ConfigValueParser.parseAngle(specialSets[position].androidFaceRollMin, config.faceRollMin, "update faceRollMin");
                            config.facePointsVis = ConfigValueParser.parse(specialSets[position].androidFacePointsVis, config.facePointsVis, "update facePointsVis");
                            config.facePointsPercent = ConfigValueParser.parse(specialSets[position].androidFacePointsPercent, config.facePointsPercent, "update facePointsPercent");
                            // Same non-zero rule as the top-level threshold; the override wins
                            // only when it is non-zero.
                            if (specialSets[position].androidHighPixelThreshold != 0) {
                                config.highPixelThreshold = specialSets[position].androidHighPixelThreshold;
                                HyLogger.debug("GetCdnInfo", "update threshold：" + config.highPixelThreshold);
                            }
                        }
                    } else {
                        HyLogger.warn("GetCdnInfo", "no appId SET!");
                    }
                }
            }

            //按配置初始化 TuringSdk
            initTuringSdk(context);

            // Runs after every override, so in the final config recording is always off when
            // upload is off, whatever recordYtVideo was set to above.
            if (!config.uploadYtVideo) {
                //yt不上传则不录制
                HyLogger.debug("GetCdnInfo", "uploadYTVideo false,no need recordYTVideo");
                config.recordYtVideo = false;
            }
            // Only "0" disables the close-eye check. This method never sets closeEyeCheckEnabled
            // to true, so any other value keeps its current state.
            if ("0".equals(config.isDetectCloseEye)) {
                config.closeEyeCheckEnabled = false;
            }

            // A listed device gets playVoice false and skipGuideTipVoice true. Because this runs
            // after the overrides, a per-appId skipGuideTipVoice value cannot bring guide voice
            // back for that device.
            if (notPlayVoiceList != null) {
                if (notPlayVoiceList.contains(model)) {
                    HyLogger.debug("GetCdnInfo", "match not play list!not Play! ");
                    config.playVoice = false;
                    config.skipGuideTipVoice = true;
                } else {
                    HyLogger.debug("GetCdnInfo", "dont match play list! ");
                }
            } else {
                HyLogger.warn("GetCdnInfo", "cdn cant get notPlay list");
            }

            // 国际化不播报
            if (!"WBFaceVerifyLanguage_zh_cn".equals(language)) {
                // Non-zh_cn languages also force skipGuideTipVoice to true, overriding any CDN or
                // per-appId value.
                HyLogger.debug("GetCdnInfo", "international,do not play voice! ");
                config.skipGuideTipVoice = true;
            }

            // useHighPixel is recomputed on every non-null parse. It starts false here and becomes
            // true only when the 720p switch is on and the OS level is within the threshold.
            boolean androidUse720p = false;
            if (Boolean.valueOf(gradeInfoResponse.androidUseHighPixelNew)) {
                //720P开关开启
                HyLogger.debug("GetCdnInfo", "需要判断是否使用720P");
                // The device's API level, compared with the threshold taken from the top-level or
                // override value.
                int androidVer = Build.VERSION.SDK_INT;
                //用安卓版本号进行判断设置
                HyLogger.debug("GetCdnInfo", "本机androidVer =" + androidVer + ";阈值thresgold =" + config.highPixelThreshold);
                // The test amounts to SDK_INT <= highPixelThreshold. With a threshold of 28, an
                // API 28 device uses 720p and an API 29 device does not.
                if (androidVer < config.highPixelThreshold || androidVer == config.highPixelThreshold) {
                    HyLogger.debug("GetCdnInfo", "this devise use 720p");
                    androidUse720p = true;
                } else {
                    HyLogger.debug("GetCdnInfo", "this devise dont use 720p");
                }
            } else {
                HyLogger.debug("GetCdnInfo", "不需要使用720P");
            }
            // Written unconditionally, so turning the switch off on a later parse also clears an
            // earlier true.
            config.useHighPixel = androidUse720p;
        } else {
            HyLogger.warn("GetCdnInfo", "getCdnConfigResponse is null!");
            // Still starts Turing according to the current useTuringSdk, which keeps its default
            // or the value from an earlier parse.
            initTuringSdk(context);
        }
    }

    //根据 cdn 配置的版本和机型列表判断是否使用 TuringSdk
    private void checkTuringBan(List<String> versions, List<String> models) {
        // Runs after the global useTuring switch and before the per-appId loop. When Turing is
        // already off, it only appends the "appid" reason.
        HyLogger.debug("GetCdnInfo", "after appId set,check version and model is use Turing");
        if (config.useTuringSdk) {
            if (versions != null) {
                // The OS level is compared as its decimal string, so the list must hold entries
                // like "29" to match an API 29 device.
                String version = String.valueOf(Build.VERSION.SDK_INT);
                HyLogger.debug("GetCdnInfo", "versionList=" + versions.toString().trim() + ",version=" + version);
                // Version bans are tested before model bans.
                if (versions.contains(version)) {
                    HyLogger.debug("GetCdnInfo", "match banTuringSdkVersionList! no use TuringSdk:osversion");
                    config.useTuringSdk = false;
                    Param.appendTuringInfo("osversion");
                    // A version match returns early, so the model list is not consulted and only
                    // the "osversion" reason is appended.
                    return;
                } else {
                    HyLogger.debug("GetCdnInfo", "dont match banTuringSdkVersionList list! ");
                }
            } else {
                HyLogger.warn("GetCdnInfo", "cdn cant get banTuringSdkVersionList list");
            }

            // Without a model list, the version check above was the only test applied.
            if (models == null) {
                HyLogger.warn("GetCdnInfo", "cdn cant get banTuringSdk list");
                return;
            }

            HyLogger.debug("GetCdnInfo", "banTuringList=" + models.toString().trim());
            String model = Param.getDeviceModel();
            HyLogger.debug("GetCdnInfo", "model=" + model);

            // An exact model match disables Turing and appends the "device" reason.
            if (models.contains(model)) {
                HyLogger.debug("GetCdnInfo", "match banTuringSdk list! ");
                config.useTuringSdk = false;
                Param.appendTuringInfo("device");
            } else {
                HyLogger.debug("GetCdnInfo", "dont match banTuringSdk list! ");
            }
        } else {
            // Turing was already off before this call, which in the shown code happens through the
            // global "0" switch. The "appid" reason is appended in that case.
            HyLogger.debug("GetCdnInfo", "appId already false");
            Param.appendTuringInfo("appid");
        }
    }

    /**
     * @param language 云上语种
     * @return 云上语种对应yt语种
     */
    private String toLanguageKey(String language) {
        // Maps the SDK language name to a languageSet key, and any unlisted value falls back to
        // "kyc_language_CN". For example, "WBFaceVerifyLanguage_ja" gives "kyc_language_JP".
        String key = "kyc_language_CN";
        switch (language) {
            case "WBFaceVerifyLanguage_en":
                key = "kyc_language_US";
                break;
            case "WBFaceVerifyLanguage_ja":
                key = "kyc_language_JP";
                break;
            case "WBFaceVerifyLanguage_ko":
                key = "kyc_language_KR";
                break;
            case "WBFaceVerifyLanguage_th":
                key = "kyc_language_TH";
                break;
            case "WBFaceVerifyLanguage_zh_hk":
                key = "kyc_language_TCN";
                break;
            // This case sets its key and then falls into default, which only breaks, so the
            // returned key is the one set here.
            case "WBFaceVerifyLanguage_id":
                key = "kyc_language_ID";
            default:
                break;
        }
        return key;
    }

    /**
     * Starts the Turing SDK at most once per loader, no matter how many times parseConfig runs.
     */
    private void initTuringSdk(Context context) {
        // Later calls on the same loader return here whether or not the first call actually
        // started the SDK.
        if (turingInited) {
            HyLogger.debug("GetCdnInfo", "already init TuringSdk");
            return;
        }

        // The flag is set before useTuringSdk is checked, so the first call decides for the life
        // of this loader whether Turing starts.
        turingInited = true;


        // Reads the final useTuringSdk after the global switch, the ban lists and the per-appId
        // overrides.
        if (config.useTuringSdk) {
            //开关开了才上报
            HyLogger.debug("GetCdnInfo", "initTuringSdk");
            // Turing info for the report is appended before TuringSdkInitializer.init runs.
            Param.appendTuringSdkInfo();
            // turingSdkInited on the config is set only on this path, so it shows whether this
            // loader started the SDK.
            TuringSdkInitializer.init(context);
            config.turingSdkInited = true;
        } else {
            HyLogger.debug("GetCdnInfo", "no need to initTuringSdk");
        }
    }

    /**
     * 根据语言类型设置默认文案
     *
     * @param language
     * @return
     */
    private WbUiTips createDefaultTips(String language) {
        // No case assigns anything, so every language gets a newly constructed WbUiTips with its
        // constructor defaults.
        WbUiTips newTips = new WbUiTips();
        switch (language) {
            case "WBFaceVerifyLanguage_en":
                break;
            case "WBFaceVerifyLanguage_ja":
                break;
            case "WBFaceVerifyLanguage_ko":
                break;
            case "WBFaceVerifyLanguage_th":
                break;
            case "WBFaceVerifyLanguage_zh_hk":
                break;
            case "WBFaceVerifyLanguage_id":
                break;
            default:
                break;
        }
        return newTips;
    }


    /**
     * 解析GradeInfoResponse
     *
     * @param result
     * @return
     */
    public GetCdnGradeInfo.GetGradeInfoResponse parseResponse(String result) {
        HyLogger.debug("GetCdnInfo", "parseStringToConfig");
        // Null or empty input returns null without parsing, and parseConfig then only handles
        // Turing.
        if (TextUtils.isEmpty(result)) {
            return null;
        }

        // A new JsonParser is created for each call.
        JsonParser parser = new JsonParser();
        try {
            // Deserializes into the grade-info response type. A JsonParseException is printed and
            // turned into null, so malformed text behaves like a null response instead of
            // propagating.
            return parser.fromJson(result, GetCdnGradeInfo.GetGradeInfoResponse.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 重新请求前加载已有配置
     *
     * @param context
     */
    public void loadConfig(Context context, String language) {
        HyLogger.debug("GetCdnInfo", "checkDefaultOrLocalConfig");
        // Reads the stored grade-info JSON, which updateSp writes under the same key.
        String sharedPreferencesString = getLocalGradeInfo(context);
        // With no stored copy, the built-in default JSON is parsed instead. A stored copy that
        // fails to parse does not fall back to the defaults: parseConfig receives null.
        if (TextUtils.isEmpty(sharedPreferencesString)) {
            // config 是默认配置
            useDefaultConfig(context, language);
        } else {
            // config 读取的是上次联网的配置
            GetCdnGradeInfo.GetGradeInfoResponse gradeInfoResponse = parseResponse(sharedPreferencesString);
            // Fields absent from the stored copy keep the values the config already holds.
            parseConfig(context, language, gradeInfoResponse);
        }
    }

    /**
     * 拉取远端grade
     *
     * @param context
     * @param language
     * @param callback
     */
    public void requestConfig(boolean checkTimeOut, Context context, String language, ConfigCallback callback) {
        HyLogger.debug("GetCdnInfo", "getConfigInfo");
        // The host and one of two JSON paths are joined into one URL; only the path depends on the
        // language.
        String host = "https://kyccdn.tencentcloudapi.com";
        String path = "/kyc/WbGradeInfoInternational.json";
        //中国大陆使用 CN 配置路径
        if ("WBFaceVerifyLanguage_zh_cn".equals(language)) {
            // The zh_cn language reads the CN document, and every other language, including null,
            // reads the international one.
            path = "/kyc/WbGradeInfo.json";
        }

        //domain模式 包括路径
        String cdnDomain = host + path;
        // Logged before the report and the request are sent.
        HyLogger.debug("GetCdnInfo", "start getConfigInfo request:" + cdnDomain);

        // The request event is reported before the fetch is started, so it is recorded whatever
        // the fetch outcome.
        ReportManager.getInstance().report(context, "faceservice_cdn_request", null, null);
        // The result is handled by ConfigRequestCallback, which receives this loader, the context,
        // the language and the caller's callback. This method does not parse anything itself.
        GetCdnGradeInfo.requestExec(cdnDomain, new ConfigRequestCallback(this, context, language,
                callback));
    }

    /**
     * 使用内置默认配置
     */
    public void useDefaultConfig(Context context, String language) {
        // Used by loadConfig when nothing is stored, and callable directly to apply the built-in
        // values.
        HyLogger.debug("GetCdnInfo", "useDefaultConfig");
        // A fresh CdnConfig is created only to read its defaultGradeInfo string; nothing is
        // written into it.
        CdnConfig defaultConfig = new CdnConfig();
        // The default JSON goes through the same parse path as a fetched response, so the values
        // land in this loader's existing config.
        GetCdnGradeInfo.GetGradeInfoResponse dResponse = parseResponse(defaultConfig.defaultGradeInfo);
        parseConfig(context, language, dResponse);
    }

    /**
     * Guards initTuringSdk. It belongs to the instance, so a new loader would start the SDK again.
     */
    private boolean turingInited;
    CdnCache cache;

    /**
     * Returns the stored grade-info string from SharedPreferences through SpStorage.
     */
    private String getLocalGradeInfo(Context context) {
        HyLogger.debug("GetCdnInfo", "check local config is exist");
        // A new SpStorage is created for each read.
        SpStorage spStorage = new SpStorage(context);
        // null is passed as the fallback, and the result is cast to String.
        return (String) spStorage.get("gradeInfo", null);
    }
    /**
     * 更新本地存储
     *
     * @param context
     * @param gradeInfoResponse
     */
    private void updateSp(Context context, GetCdnGradeInfo.GetGradeInfoResponse gradeInfoResponse) {
        // Writes the response back so a later loadConfig can reuse it.
        HyLogger.debug("GetCdnInfo", "updateSp");
        // A null response writes nothing, so the previously stored copy stays in place.
        if (gradeInfoResponse != null) {
            SpStorage spStorage = new SpStorage(context);
            // The version string is stored under its own key only when non-empty.
            if (!TextUtils.isEmpty(gradeInfoResponse.version)) {
                spStorage.put("version", gradeInfoResponse.version);
            }
            //更新最新的cdn配置
            JsonParser jsonParser = new JsonParser();
            // The whole response object is serialized back to JSON with the same parser type that
            // parseResponse reads with.
            String cdnJsonString = jsonParser.toJson(gradeInfoResponse);
            if (!TextUtils.isEmpty(cdnJsonString)) {
                // Stored under "gradeInfo", the key getLocalGradeInfo reads, so a later loadConfig
                // parses this copy instead of the built-in default.
                spStorage.put("gradeInfo", cdnJsonString);
            }
        }
    }

}
