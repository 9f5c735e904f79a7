// Stand-in for the face SDK's liveness module resource ids (facelivesdk R.drawable, seen from the will module as
// R$drawable), which ship only inside the SDK's AAR: the ids of the same resources in this app (src/main/res).
package com.tencent.cloud.huiyansdkface.facelivesdk;

public final class R$drawable {
    public static final int wbcf_will_asr_progress_bar = com.tencent.cloud.huiyansdkface.R.drawable.wbcf_will_asr_progress_bar;
    public static final int wbcf_will_audio_bg = com.tencent.cloud.huiyansdkface.R.drawable.wbcf_will_audio_bg;
    public static final int wbcf_will_count_down_bg = com.tencent.cloud.huiyansdkface.R.drawable.wbcf_will_count_down_bg;
    public static final int wbcf_will_nod_ani = com.tencent.cloud.huiyansdkface.R.drawable.wbcf_will_nod_ani;
    public static final int wbcf_will_nod_success_ani = com.tencent.cloud.huiyansdkface.R.drawable.wbcf_will_nod_success_ani;
    public static final int wbcf_will_play_ani = com.tencent.cloud.huiyansdkface.R.drawable.wbcf_will_play_ani;
    public static final int wbcf_will_progress_bar = com.tencent.cloud.huiyansdkface.R.drawable.wbcf_will_progress_bar;
    public static final int wbcf_will_progress_bar_reached = com.tencent.cloud.huiyansdkface.R.drawable.wbcf_will_progress_bar_reached;
    public static final int wbcf_will_progress_bar_unreach = com.tencent.cloud.huiyansdkface.R.drawable.wbcf_will_progress_bar_unreach;
    public static final int wbcf_will_text_bg = com.tencent.cloud.huiyansdkface.R.drawable.wbcf_will_text_bg;

    private R$drawable() {
    }
}
