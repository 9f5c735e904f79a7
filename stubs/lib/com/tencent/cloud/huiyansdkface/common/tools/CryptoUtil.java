// Stand-in for the face SDK's request encryption (CryptoUtil), which ships only inside the SDK's AAR: the same
// keys and AES as common.util.EncryptUtil.
package com.tencent.cloud.huiyansdkface.common.tools;

import com.tencent.cloud.huiyansdkface.common.util.EncryptUtil;

public final class CryptoUtil {

    private CryptoUtil() {
    }

    public static String generateKey() {
        return EncryptUtil.generateKey();
    }

    public static String encryptKey(boolean encrypted, String key, String tag) {
        return EncryptUtil.encryptKey(encrypted, key, tag);
    }

    public static <T> T decrypt(boolean encrypted, String enMsg, Class<T> type, String key) throws Exception {
        return EncryptUtil.decrypt(encrypted, enMsg, type, key);
    }
}
