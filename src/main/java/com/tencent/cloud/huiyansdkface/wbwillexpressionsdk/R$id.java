/*
 * Re-exposes view ID values from the facelivesdk package's R$id as static int fields, each copied
 * once during class initialization, so this package's code can look up views by the same IDs.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk;

public final class R$id
{
    public static int centerLine;
    public static int single;
    public static int wbcf_will_answer_progress_bar;
    public static int wbcf_will_asr_progress_bar;
    public static int wbcf_will_audio_rl;
    public static int wbcf_will_count_down_rl;
    public static int wbcf_will_count_down_tv;
    public static int wbcf_will_detect_wv;
    public static int wbcf_will_express_text_rl;
    public static int wbcf_will_express_tv;
    public static int wbcf_will_playing_ani;
    public static int wbcf_will_text_ani_container;
    
    static {
        // The copies happen in a different order than the declarations, which is harmless because
        // each line is an independent read of one source field. A source value that changes after
        // this block has run is not picked up.
        R$id.wbcf_will_count_down_tv = com.tencent.cloud.huiyansdkface.facelivesdk.R$id.wbcf_will_count_down_tv;
        R$id.wbcf_will_asr_progress_bar = com.tencent.cloud.huiyansdkface.facelivesdk.R$id.wbcf_will_asr_progress_bar;
        R$id.wbcf_will_playing_ani = com.tencent.cloud.huiyansdkface.facelivesdk.R$id.wbcf_will_playing_ani;
        R$id.wbcf_will_audio_rl = com.tencent.cloud.huiyansdkface.facelivesdk.R$id.wbcf_will_audio_rl;
        R$id.wbcf_will_count_down_rl = com.tencent.cloud.huiyansdkface.facelivesdk.R$id.wbcf_will_count_down_rl;
        R$id.wbcf_will_answer_progress_bar = com.tencent.cloud.huiyansdkface.facelivesdk.R$id.wbcf_will_answer_progress_bar;
        R$id.wbcf_will_detect_wv = com.tencent.cloud.huiyansdkface.facelivesdk.R$id.wbcf_will_detect_wv;
        R$id.wbcf_will_express_tv = com.tencent.cloud.huiyansdkface.facelivesdk.R$id.wbcf_will_express_tv;
        R$id.wbcf_will_text_ani_container = com.tencent.cloud.huiyansdkface.facelivesdk.R$id.wbcf_will_text_ani_container;
        R$id.wbcf_will_express_text_rl = com.tencent.cloud.huiyansdkface.facelivesdk.R$id.wbcf_will_express_text_rl;
        // centerLine and single are copied the same way as the prefixed IDs, from fields of the
        // same names in the source class.
        R$id.centerLine = com.tencent.cloud.huiyansdkface.facelivesdk.R$id.centerLine;
        R$id.single = com.tencent.cloud.huiyansdkface.facelivesdk.R$id.single;
    }
    
    /**
     * The private constructor with no body blocks instantiation; the class is used only through
     * its static fields.
     */
    private R$id() {
    }
}
