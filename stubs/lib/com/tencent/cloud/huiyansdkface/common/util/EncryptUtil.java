// Stand-in for the face SDK's request encryption (EncryptUtil), which ships only inside the SDK's AAR. Each
// request makes a fresh AES key; its body is AES-encrypted with it, and the server's answer (enMsg) comes
// back encrypted with the same key. The SDK sends the key wrapped with its vendor's public key; this build
// has no such key, so the key goes Base64-encoded (the face server stand-in reads it so).
package com.tencent.cloud.huiyansdkface.common.util;

import android.util.Base64;

import com.google.gson.Gson;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptUtil {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Receives the decrypted answer. */
    public interface DecryptCallback {
        void onResult(Object result);
    }

    private EncryptUtil() {
    }

    /** A new AES-128 key of 16 letters and digits. */
    public static String generateKey() {
        StringBuilder key = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            key.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return key.toString();
    }

    /** The key as sent to the server (see the top of this file); tag names the request it belongs to. */
    public static String encryptKey(boolean encrypted, String key, String tag) {
        HyLogger.debug("EncryptUtil", "key for " + tag);
        return Base64.encodeToString(key.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** AES-encrypts the text with the key, Base64 out. */
    public static String encrypt(boolean encrypted, String plain, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** Decrypts an answer made with the key and reads it into the class. */
    public static <T> T decrypt(boolean encrypted, String enMsg, Class<T> type, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        String json = new String(cipher.doFinal(Base64.decode(enMsg, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        return new Gson().fromJson(json, type);
    }
}
