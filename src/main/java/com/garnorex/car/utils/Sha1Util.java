/*
 * Hashes a string with SHA-1 and writes the 20-byte digest as lowercase hex, two characters per
 * byte, for 40 characters in all.
 */
package com.garnorex.car.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1Util {
    public static String byte2hex(byte[] bytes){
        StringBuilder sign = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes 255 and prints "ff"
            // rather than "ffffffff". A one-digit result such as "a" for 10 gets a leading 0 and
            // becomes "0a".
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                sign.append("0");
            }
            sign.append(hex);
        }
        return sign.toString();
    }

    public static String encryptToSHA(String info){
        byte[] digesta=null;
        try {
            MessageDigest alga = MessageDigest.getInstance("SHA-1");
            // getBytes() encodes with the platform default charset, so the hash of non-ASCII text
            // depends on that encoding.
            alga.update(info.getBytes());
            digesta=alga.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        String rs =byte2hex(digesta);
        return rs;
    }
}
