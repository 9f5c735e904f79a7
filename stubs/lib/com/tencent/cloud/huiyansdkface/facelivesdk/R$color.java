// Stand-in for the face SDK's liveness module resource ids (facelivesdk R.color, seen from the will module as
// R$color), which ship only inside the SDK's AAR: the ids of the same resources in this app (src/main/res).
package com.tencent.cloud.huiyansdkface.facelivesdk;

public final class R$color {
    public static final int wbcf_will_audio_bg_center = com.tencent.cloud.huiyansdkface.R.color.wbcf_will_audio_bg_center;
    public static final int wbcf_will_audio_bg_end = com.tencent.cloud.huiyansdkface.R.color.wbcf_will_audio_bg_end;
    public static final int wbcf_will_count_down_bg = com.tencent.cloud.huiyansdkface.R.color.wbcf_will_count_down_bg;
    public static final int wbcf_will_express_bg = com.tencent.cloud.huiyansdkface.R.color.wbcf_will_express_bg;
    public static final int wbcf_will_express_text = com.tencent.cloud.huiyansdkface.R.color.wbcf_will_express_text;
    public static final int wbcf_will_express_text_changed = com.tencent.cloud.huiyansdkface.R.color.wbcf_will_express_text_changed;
    public static final int wbcf_will_progress_bar_reached = com.tencent.cloud.huiyansdkface.R.color.wbcf_will_progress_bar_reached;
    public static final int wbcf_will_progress_bar_unreached = com.tencent.cloud.huiyansdkface.R.color.wbcf_will_progress_bar_unreached;
    public static final int wbcf_will_tip_text = com.tencent.cloud.huiyansdkface.R.color.wbcf_will_tip_text;
    public static final int wbcf_will_transparent = com.tencent.cloud.huiyansdkface.R.color.wbcf_will_transparent;
    public static final int wbcf_will_voice_line = com.tencent.cloud.huiyansdkface.R.color.wbcf_will_voice_line;

    private R$color() {
    }
}
