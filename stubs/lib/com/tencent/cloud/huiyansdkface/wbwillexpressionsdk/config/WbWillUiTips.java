// Stand-in for the will module's screen texts (WbWillUiTips), which ships only inside the SDK's AAR: the
// Chinese texts of the will step.
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.config;

public class WbWillUiTips {
    public String kyc_will_play_text_in_frame = "请保持正脸在框内，收听播报";
    public String kyc_will_listen_and_confirm = "请认真收听播报内容";
    public String kyc_will_answer_question = "请用普通话大声回答";
    public String kyc_will_answer_nod = "同意请点头";
    public String kyc_will_answer_nod_again = "请再次点头确认";
    public String kyc_will_answer_nod_again_please = "请再次点头确认";
    public String kyc_will_asr_wait_tip = "正在识别，请稍候";
    public String kyc_will_read = "请用普通话朗读以下文字";
    public String kyc_will_audio_open = "需要使用麦克风完成意愿确认";
    public String kyc_will_audio_tip = "请在设置中允许使用麦克风";
    public String kyc_will_audio_setup = "请在“设置-应用-权限”中允许使用麦克风";
}
