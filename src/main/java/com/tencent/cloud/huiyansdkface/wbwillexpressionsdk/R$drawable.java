/*
 * Mirrors drawable resource IDs from the facelivesdk package's R$drawable into static int fields
 * of this package, copying each value once when this class is first initialized.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk;

public final class R$drawable
{
    /**
     * Each field holds zero only until the static block below runs, which happens before any
     * outside read, so callers see the copied IDs. Because the fields are not final, they are not
     * constant expressions.
     */
    public static int wbcf_will_asr_progress_bar;
    public static int wbcf_will_audio_bg;
    public static int wbcf_will_count_down_bg;
    public static int wbcf_will_nod_ani;
    public static int wbcf_will_nod_success_ani;
    public static int wbcf_will_play_ani;
    public static int wbcf_will_progress_bar;
    public static int wbcf_will_progress_bar_reached;
    public static int wbcf_will_progress_bar_unreach;
    public static int wbcf_will_text_bg;
    
    static {
        R$drawable.wbcf_will_progress_bar_reached = com.tencent.cloud.huiyansdkface.facelivesdk.R$drawable.wbcf_will_progress_bar_reached;
        R$drawable.wbcf_will_count_down_bg = com.tencent.cloud.huiyansdkface.facelivesdk.R$drawable.wbcf_will_count_down_bg;
        R$drawable.wbcf_will_asr_progress_bar = com.tencent.cloud.huiyansdkface.facelivesdk.R$drawable.wbcf_will_asr_progress_bar;
        R$drawable.wbcf_will_progress_bar = com.tencent.cloud.huiyansdkface.facelivesdk.R$drawable.wbcf_will_progress_bar;
        R$drawable.wbcf_will_progress_bar_unreach = com.tencent.cloud.huiyansdkface.facelivesdk.R$drawable.wbcf_will_progress_bar_unreach;
        R$drawable.wbcf_will_audio_bg = com.tencent.cloud.huiyansdkface.facelivesdk.R$drawable.wbcf_will_audio_bg;
        R$drawable.wbcf_will_text_bg = com.tencent.cloud.huiyansdkface.facelivesdk.R$drawable.wbcf_will_text_bg;
        R$drawable.wbcf_will_nod_ani = com.tencent.cloud.huiyansdkface.facelivesdk.R$drawable.wbcf_will_nod_ani;
        R$drawable.wbcf_will_nod_success_ani = com.tencent.cloud.huiyansdkface.facelivesdk.R$drawable.wbcf_will_nod_success_ani;
        R$drawable.wbcf_will_play_ani = com.tencent.cloud.huiyansdkface.facelivesdk.R$drawable.wbcf_will_play_ani;
    }
    
    /**
     * The private constructor keeps the class from being instantiated, so it serves only as a
     * holder of static fields.
     */
    private R$drawable() {
    }
}
