// Stand-in for the face SDK's body encryption (EncryptUtils), which ships only inside the SDK's AAR: the same
// AES encryption as common.util.EncryptUtil.
package com.tencent.cloud.huiyansdkface.core.util;

import com.tencent.cloud.huiyansdkface.common.util.EncryptUtil;

public final class EncryptUtils {

    private EncryptUtils() {
    }

    public static String encrypt(boolean encrypted, String plain, String key) throws Exception {
        return EncryptUtil.encrypt(encrypted, plain, key);
    }
}
