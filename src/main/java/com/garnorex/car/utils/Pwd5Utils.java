/*
 * Encrypts and decrypts strings with AesSecurity, using a key derived from the app key through
 * convertMD5's per-character XOR. save and getPwd derive the key the same way, so getPwd reverses
 * save for the same app key. On any exception, both print the stack trace and return an empty
 * string.
 */
package com.garnorex.car.utils;

import com.garnorex.car.base.BaseApplication;

public class Pwd5Utils {
    public Pwd5Utils() {
    }

    // XORs every character with 't'; applying it twice restores the input
    public static String convertMD5(String ca) {
        char[] a = ca.toCharArray();

        for(int i = 0; i < a.length; ++i) {
            a[i] = (char)(a[i] ^ 't');
        }

        String s = new String(a);
        return s;
    }

    public static String getPwd(String p) {
        String pwdStr = "";

        try {
            String mdV = BaseApplication.getAppKey();
            String md5 = convertMD5(mdV);
            pwdStr = AesSecurity.decrypt(p, md5);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pwdStr;
    }

    public static String save(String p) {
        String md5 = "";

        try {
            String mdV = BaseApplication.getAppKey();
            String mdStr = convertMD5(mdV);
            md5 = AesSecurity.encrypt(p, mdStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return md5;
    }
}
