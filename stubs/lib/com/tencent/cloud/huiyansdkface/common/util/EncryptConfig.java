// Stand-in for the face SDK's switch of the national-standard (SM2/SM4) encryption mode (EncryptConfig),
// which ships only inside the SDK's AAR. This build has no SM ciphers, so the mode is off: requests use
// the plain mode's fields (encryptedAESKey/requestBody) and answers carry enMsg.
package com.tencent.cloud.huiyansdkface.common.util;

public final class EncryptConfig {

    private EncryptConfig() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
