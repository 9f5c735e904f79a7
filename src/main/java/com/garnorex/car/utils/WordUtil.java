/*
 * Checks only whether a file path can be opened for reading; no document content is parsed, and
 * all three methods share the same body.
 */
package com.garnorex.car.utils;

import java.io.FileInputStream;

/**
 * word 文档帮助类
 */

public class WordUtil
{
    // 检查doc 文件能否打开，成功时返回空字符串
    public static String readWordDoc(String filePath)
    {
        try
        {
            // 打开文件输入流
            new FileInputStream(filePath);
            // An empty string means success; any exception, such as a missing file or denied
            // permission, is printed and a fixed message is returned instead.
            return "";
        } catch (Exception e)
        {
            e.printStackTrace();
            return "请检查是否授予了权限 or Word文档依赖包";
        }
    }

    // 检查docx 文件能否打开，成功时返回空字符串
    public static String readWordDocx(String filePath)
    {
        try
        {
            // 打开文件输入流
            new FileInputStream(filePath);
            return "";
        } catch (Exception e)
        {
            e.printStackTrace();
            return "请检查是否授予了权限 or Word文档依赖包";
        }
    }


    // 检查html 文件能否打开，成功时返回空字符串
    public static String readWordDocxHtm(String filePath)
    {
        try
        {
            new FileInputStream(filePath);
            return "";
        } catch (Exception e)
        {
            e.printStackTrace();
            return "请检查是否授予了权限 or Word文档依赖包";
        }
    }

}
