/*
 * Supplies mipmap resource IDs for three numbered series and one standalone entry, each copied
 * once from the like-named field of the facelivesdk package's R$mipmap when this class is first
 * initialized. The series are wbcf_will_nod1 to 14, wbcf_will_nod_success1 to 9 and
 * wbcf_will_play1 to 3, and wbcf_will_protocol stands alone.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk;

public final class R$mipmap
{
    /**
     * The declarations are in string order, so wbcf_will_nod10 through 14 come before
     * wbcf_will_nod2. Code that needs the entries in numeric order must go by the number in the
     * name, not by field order.
     */
    public static int wbcf_will_nod1;
    public static int wbcf_will_nod10;
    public static int wbcf_will_nod11;
    public static int wbcf_will_nod12;
    public static int wbcf_will_nod13;
    public static int wbcf_will_nod14;
    public static int wbcf_will_nod2;
    public static int wbcf_will_nod3;
    public static int wbcf_will_nod4;
    public static int wbcf_will_nod5;
    public static int wbcf_will_nod6;
    public static int wbcf_will_nod7;
    public static int wbcf_will_nod8;
    public static int wbcf_will_nod9;
    /**
     * The nod_success series runs from 1 to 9 with no gap, and the play series below runs from 1
     * to 3.
     */
    public static int wbcf_will_nod_success1;
    public static int wbcf_will_nod_success2;
    public static int wbcf_will_nod_success3;
    public static int wbcf_will_nod_success4;
    public static int wbcf_will_nod_success5;
    public static int wbcf_will_nod_success6;
    public static int wbcf_will_nod_success7;
    public static int wbcf_will_nod_success8;
    public static int wbcf_will_nod_success9;
    public static int wbcf_will_play1;
    public static int wbcf_will_play2;
    public static int wbcf_will_play3;
    public static int wbcf_will_protocol;
    
    static {
        // The static block sets the play and protocol fields first and then the nod series, again
        // in string order. Since each line copies one independent value, the order has no effect
        // on the result.
        R$mipmap.wbcf_will_play1 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_play1;
        R$mipmap.wbcf_will_play2 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_play2;
        R$mipmap.wbcf_will_play3 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_play3;
        R$mipmap.wbcf_will_protocol = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_protocol;
        // Reading any field of the source R$mipmap here initializes that class if it has not been
        // initialized yet, so its values are ready before they are copied.
        R$mipmap.wbcf_will_nod1 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod1;
        R$mipmap.wbcf_will_nod10 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod10;
        R$mipmap.wbcf_will_nod11 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod11;
        R$mipmap.wbcf_will_nod12 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod12;
        R$mipmap.wbcf_will_nod13 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod13;
        R$mipmap.wbcf_will_nod14 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod14;
        R$mipmap.wbcf_will_nod2 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod2;
        R$mipmap.wbcf_will_nod3 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod3;
        R$mipmap.wbcf_will_nod4 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod4;
        R$mipmap.wbcf_will_nod5 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod5;
        R$mipmap.wbcf_will_nod6 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod6;
        R$mipmap.wbcf_will_nod7 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod7;
        R$mipmap.wbcf_will_nod8 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod8;
        R$mipmap.wbcf_will_nod9 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod9;
        R$mipmap.wbcf_will_nod_success1 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod_success1;
        R$mipmap.wbcf_will_nod_success2 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod_success2;
        R$mipmap.wbcf_will_nod_success3 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod_success3;
        R$mipmap.wbcf_will_nod_success4 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod_success4;
        R$mipmap.wbcf_will_nod_success5 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod_success5;
        R$mipmap.wbcf_will_nod_success6 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod_success6;
        R$mipmap.wbcf_will_nod_success7 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod_success7;
        R$mipmap.wbcf_will_nod_success8 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod_success8;
        R$mipmap.wbcf_will_nod_success9 = com.tencent.cloud.huiyansdkface.facelivesdk.R$mipmap.wbcf_will_nod_success9;
    }
    
    /**
     * The private constructor has no body, so the class is never instantiated and is used only
     * through its static fields.
     */
    private R$mipmap() {
    }
}
