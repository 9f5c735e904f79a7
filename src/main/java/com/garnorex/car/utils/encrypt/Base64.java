/*
 * Wraps android.util.Base64 behind a commons-style API: encoding uses NO_WRAP so the output is one
 * line, and decoding uses DEFAULT, which accepts line breaks.
 */
package com.garnorex.car.utils.encrypt;

import java.nio.charset.StandardCharsets;

/**
 * Base64 编解码（标准字母表，编码结果不换行；解码忽略换行等空白）
 */
public class Base64 {

    public static byte[] encodeBase64(byte[] data) {
        return android.util.Base64.encode(data, android.util.Base64.NO_WRAP);
    }

    public static String encodeBase64String(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(byte[] data) {
        // DEFAULT decoding skips whitespace, so wrapped text decodes the same as one line; invalid
        // input makes decode throw IllegalArgumentException.
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }

    public static byte[] decodeBase64(String data) {
        // Base64 text is plain ASCII, so US_ASCII converts it byte for byte; a null string throws
        // NullPointerException.
        return decodeBase64(data.getBytes(StandardCharsets.US_ASCII));
    }
}
