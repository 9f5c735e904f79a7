/*
 * Encrypts and decrypts strings with AES-CBC and builds the per-request signature: getChipData
 * hashes url plus body, and encrypt wraps that hex digest with the key stored by AppPrefs. encrypt
 * and decrypt derive the key through the same secretKey and share the IV-first layout, so decrypt
 * needs only the Base64 text and the same key string.
 */
package com.garnorex.car.utils;

import android.util.Base64;

import com.garnorex.car.applyinfo.AppPrefs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密与请求签名（chip data）。
 * <p>
 * 密文格式：Base64(16 字节随机 IV + AES/CBC/PKCS5Padding 密文)，不换行。
 * AES 密钥为 key 字符串 UTF-8 字节的 SHA-256（256 位），所以任意长度的 key 都可用。
 */
public class AesSecurity {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    private static final String NUMBERS = "0123456789";
    private static final String LETTERS_AND_NUMBERS =
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 用 SecureRandom 生成 length 位随机串；numberFlag 为 true 时只含数字，否则含数字和大小写字母。
     * 登录页用它生成 16 位 AES 密钥。
     */
    public static String getIvSecureRandom(boolean numberFlag, int length) {
        // Each character is picked uniformly from the table of 10 digits or of 62 letters and
        // digits. A 16-character key from the larger table therefore has 62^16 possibilities.
        String table = numberFlag ? NUMBERS : LETTERS_AND_NUMBERS;
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(table.charAt(RANDOM.nextInt(table.length())));
        }
        return sb.toString();
    }

    /**
     * 加密 content，返回 Base64(IV + 密文)
     */
    public static String encrypt(String content, String key) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh random IV on every call, so the same content and key give different ciphertext
        // each time.
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        // Size example: a 64-character hex digest pads to 80 bytes of ciphertext. Adding the 16 IV
        // bytes gives 96 bytes, which Base64 turns into 128 characters.
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * encrypt 的逆运算；密文不对或 key 不对时抛异常
     */
    public static String decrypt(String content, String key) throws Exception {
        byte[] data = Base64.decode(content, Base64.NO_WRAP);
        // Valid input holds at least one 16-byte block after the IV, so 16 bytes or fewer cannot
        // be ciphertext.
        if (data.length <= IV_LENGTH) {
            throw new IllegalArgumentException("ciphertext too short");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(data, 0, IV_LENGTH));
        // A wrong key usually fails here with a padding error rather than returning wrong text.
        byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }

    /**
     * 请求签名，随每个请求作为请求头发出：用登录页保存的 AES 密钥（AppPrefs.getAesKey）加密
     * url + body 的 SHA-256 摘要（64 位小写十六进制）。用同一密钥 decrypt 后可与服务端自算的摘要比对。
     * 结果只含 Base64 字符，长度固定，可以放进请求头；body 为 null 按 "" 计。
     */
    public static String getChipData(String url, String body) {
        try {
            // A null url or body counts as empty; for example, url "/a" with a null body hashes
            // the string "/a".
            String digest = sha256Hex((url == null ? "" : url) + (body == null ? "" : body));
            return encrypt(digest, AppPrefs.getAesKey());
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure gives a string instead of an exception; an empty result means signing
            // failed.
            return "";
        }
    }

    private static SecretKeySpec secretKey(String key) throws Exception {
        // Hashing makes any key length usable: a 16-character key and a 40-character key both
        // become 32 bytes, that is AES-256. A null key is hashed as empty.
        byte[] hash = MessageDigest.getInstance("SHA-256")
                .digest((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, "AES");
    }

    private static String sha256Hex(String text) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        return Sha1Util.byte2hex(hash);
    }
}
