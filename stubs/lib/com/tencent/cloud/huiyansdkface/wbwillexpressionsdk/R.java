// Stand-in for the will module's R class (wbwillexpressionsdk.R), which the SDK's AAR would bring. Its colour,
// drawable, id and mipmap ids are the module's own R$color, R$drawable, R$id and R$mipmap classes (in the
// sources; they copy the liveness module's ids), reached here through fields so that R.color.x still reads
// R$color.x; aapt can't generate this R, as it would make those four classes a second time. Its layout ids are
// the app's (src/main/res).
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk;

public final class R {
    public static final R$color color = null;
    public static final R$drawable drawable = null;
    public static final R$id id = null;
    public static final R$mipmap mipmap = null;

    private R() {
    }

    public static final class layout {
        public static final int wbcf_fragment_face_intention =
                com.tencent.cloud.huiyansdkface.R.layout.wbcf_fragment_face_intention;

        private layout() {
        }
    }
}
