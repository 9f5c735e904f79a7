// Stand-in for the face SDK's switch of the SM encryption mode (EncryptSwitch), which ships only inside the
// SDK's AAR: the same switch as common.util.EncryptConfig (off).
package com.tencent.cloud.huiyansdkface.common.tools;

import com.tencent.cloud.huiyansdkface.common.util.EncryptConfig;

public final class EncryptSwitch {

    private EncryptSwitch() {
    }

    public static boolean isEnabled() {
        return EncryptConfig.isEnabled();
    }
}
