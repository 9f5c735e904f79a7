/*
 * Holds color resource IDs as static int fields. Each value is copied once, in the static
 * initializer, from the same-named field of the facelivesdk package's R$color, so code in this
 * package can use the same IDs under its own class name. The fields are not final, so they are not
 * compile-time constants and cannot be used as switch case labels.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk;

public final class R$color
{
    public static int wbcf_will_audio_bg_center;
    public static int wbcf_will_audio_bg_end;
    public static int wbcf_will_count_down_bg;
    public static int wbcf_will_express_bg;
    public static int wbcf_will_express_text;
    public static int wbcf_will_express_text_changed;
    public static int wbcf_will_progress_bar_reached;
    public static int wbcf_will_progress_bar_unreached;
    public static int wbcf_will_tip_text;
    public static int wbcf_will_transparent;
    public static int wbcf_will_voice_line;
    
    static {
        // Each assignment reads the same-named field of the other R$color, which makes that class
        // initialize first. The order of these lines does not matter because no field depends on
        // another.
        R$color.wbcf_will_count_down_bg = com.tencent.cloud.huiyansdkface.facelivesdk.R$color.wbcf_will_count_down_bg;
        R$color.wbcf_will_progress_bar_reached = com.tencent.cloud.huiyansdkface.facelivesdk.R$color.wbcf_will_progress_bar_reached;
        R$color.wbcf_will_progress_bar_unreached = com.tencent.cloud.huiyansdkface.facelivesdk.R$color.wbcf_will_progress_bar_unreached;
        R$color.wbcf_will_audio_bg_center = com.tencent.cloud.huiyansdkface.facelivesdk.R$color.wbcf_will_audio_bg_center;
        R$color.wbcf_will_audio_bg_end = com.tencent.cloud.huiyansdkface.facelivesdk.R$color.wbcf_will_audio_bg_end;
        R$color.wbcf_will_voice_line = com.tencent.cloud.huiyansdkface.facelivesdk.R$color.wbcf_will_voice_line;
        R$color.wbcf_will_express_bg = com.tencent.cloud.huiyansdkface.facelivesdk.R$color.wbcf_will_express_bg;
        R$color.wbcf_will_tip_text = com.tencent.cloud.huiyansdkface.facelivesdk.R$color.wbcf_will_tip_text;
        R$color.wbcf_will_transparent = com.tencent.cloud.huiyansdkface.facelivesdk.R$color.wbcf_will_transparent;
        R$color.wbcf_will_express_text = com.tencent.cloud.huiyansdkface.facelivesdk.R$color.wbcf_will_express_text;
        R$color.wbcf_will_express_text_changed = com.tencent.cloud.huiyansdkface.facelivesdk.R$color.wbcf_will_express_text_changed;
    }
    
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$color() {
    }
}
