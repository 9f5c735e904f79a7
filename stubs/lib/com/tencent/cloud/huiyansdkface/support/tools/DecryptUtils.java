// Stand-in for the face SDK's answer decryption (DecryptUtils), which ships only inside the SDK's AAR: the
// same AES decryption as common.util.EncryptUtil; the callback form hands the result on at once.
package com.tencent.cloud.huiyansdkface.support.tools;

import com.tencent.cloud.huiyansdkface.common.util.EncryptUtil;

public final class DecryptUtils {

    private DecryptUtils() {
    }

    public static <T> T decrypt(boolean encrypted, String enMsg, Class<T> type, String key) throws Exception {
        return EncryptUtil.decrypt(encrypted, enMsg, type, key);
    }

    public static <T> void decryptWithCallback(boolean encrypted, String enMsg, Class<T> type, String key,
                                               EncryptUtil.DecryptCallback callback) throws Exception {
        callback.onResult(EncryptUtil.decrypt(encrypted, enMsg, type, key));
    }
}
