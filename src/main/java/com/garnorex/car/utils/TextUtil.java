/*
 * Holds the basic emptiness test used by the file, picture and string helpers.
 */
package com.garnorex.car.utils;

/**
 * 文本判断
 */
public class TextUtil {

    /**
     * 是否为空：null 或长度为 0 的字符串算空；空格不算空。
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
