// Stand-in for the face SDK's liveness module resource ids (facelivesdk R.id, seen from the will module as
// R$id), which ship only inside the SDK's AAR: the ids of the same resources in this app (src/main/res).
package com.tencent.cloud.huiyansdkface.facelivesdk;

public final class R$id {
    public static final int centerLine = com.tencent.cloud.huiyansdkface.R.id.centerLine;
    public static final int single = com.tencent.cloud.huiyansdkface.R.id.single;
    public static final int wbcf_will_answer_progress_bar = com.tencent.cloud.huiyansdkface.R.id.wbcf_will_answer_progress_bar;
    public static final int wbcf_will_asr_progress_bar = com.tencent.cloud.huiyansdkface.R.id.wbcf_will_asr_progress_bar;
    public static final int wbcf_will_audio_rl = com.tencent.cloud.huiyansdkface.R.id.wbcf_will_audio_rl;
    public static final int wbcf_will_count_down_rl = com.tencent.cloud.huiyansdkface.R.id.wbcf_will_count_down_rl;
    public static final int wbcf_will_count_down_tv = com.tencent.cloud.huiyansdkface.R.id.wbcf_will_count_down_tv;
    public static final int wbcf_will_detect_wv = com.tencent.cloud.huiyansdkface.R.id.wbcf_will_detect_wv;
    public static final int wbcf_will_express_text_rl = com.tencent.cloud.huiyansdkface.R.id.wbcf_will_express_text_rl;
    public static final int wbcf_will_express_tv = com.tencent.cloud.huiyansdkface.R.id.wbcf_will_express_tv;
    public static final int wbcf_will_playing_ani = com.tencent.cloud.huiyansdkface.R.id.wbcf_will_playing_ani;
    public static final int wbcf_will_text_ani_container = com.tencent.cloud.huiyansdkface.R.id.wbcf_will_text_ani_container;

    private R$id() {
    }
}
