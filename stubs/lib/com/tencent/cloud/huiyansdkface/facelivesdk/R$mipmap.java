// Stand-in for the face SDK's liveness module resource ids (facelivesdk R.mipmap, seen from the will module as
// R$mipmap), which ship only inside the SDK's AAR: the ids of the same resources in this app (src/main/res).
package com.tencent.cloud.huiyansdkface.facelivesdk;

/**
 * Gives the nod, nod-success and play frames and the protocol image their ids by copying each
 * constant of the same name from the app's own R.mipmap. A field here is a compile-time constant
 * only if its source field in that class is one.
 */
public final class R$mipmap {
    public static final int wbcf_will_nod1 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod1;
    public static final int wbcf_will_nod10 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod10;
    public static final int wbcf_will_nod11 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod11;
    public static final int wbcf_will_nod12 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod12;
    public static final int wbcf_will_nod13 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod13;
    public static final int wbcf_will_nod14 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod14;
    public static final int wbcf_will_nod2 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod2;
    public static final int wbcf_will_nod3 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod3;
    public static final int wbcf_will_nod4 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod4;
    public static final int wbcf_will_nod5 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod5;
    public static final int wbcf_will_nod6 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod6;
    public static final int wbcf_will_nod7 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod7;
    public static final int wbcf_will_nod8 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod8;
    public static final int wbcf_will_nod9 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod9;
    public static final int wbcf_will_nod_success1 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod_success1;
    public static final int wbcf_will_nod_success2 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod_success2;
    public static final int wbcf_will_nod_success3 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod_success3;
    public static final int wbcf_will_nod_success4 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod_success4;
    public static final int wbcf_will_nod_success5 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod_success5;
    public static final int wbcf_will_nod_success6 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod_success6;
    public static final int wbcf_will_nod_success7 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod_success7;
    public static final int wbcf_will_nod_success8 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod_success8;
    public static final int wbcf_will_nod_success9 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_nod_success9;
    public static final int wbcf_will_play1 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_play1;
    public static final int wbcf_will_play2 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_play2;
    public static final int wbcf_will_play3 = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_play3;
    public static final int wbcf_will_protocol = com.tencent.cloud.huiyansdkface.R.mipmap.wbcf_will_protocol;

    private R$mipmap() {
    }
}
