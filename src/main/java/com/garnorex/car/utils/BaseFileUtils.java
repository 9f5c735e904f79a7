/*
 * Turns Base64 text from the server into a file, and offers a file to other apps through the
 * system share sheet. base64StringToFile returns the path that sharWord takes.
 */
package com.garnorex.car.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 服务端以 Base64 返回的文件：落地保存、分享
 */
public class BaseFileUtils {

    /**
     * 把 Base64 内容解码写成文件（应用外部存储 Download 目录下的 fileName，已有同名文件时覆盖），
     * 返回文件路径；内容为空或解码、写入失败时返回 null。内容可带 "data:...;base64," 前缀。
     */
    public static String base64StringToFile(Context context, String base64, String fileName) {
        if (context == null || TextUtil.isEmpty(base64) || TextUtil.isEmpty(fileName)) {
            return null;
        }
        // Keeps everything after the first "base64,", so "data:application/msword;base64,AAAA"
        // leaves "AAAA". Text without that marker is decoded whole.
        int comma = base64.indexOf("base64,");
        String data = comma >= 0 ? base64.substring(comma + "base64,".length()) : base64;
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files directory is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Only the last path segment of fileName is kept, so "a/b/c.doc" becomes "c.doc" and the
        // file always lands directly in dir.
        File file = new File(dir, new File(fileName).getName());
        FileOutputStream out = null;
        try {
            // Decoding runs before the stream opens, so bad Base64 returns null without creating
            // or truncating the file.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            out = new FileOutputStream(file);
            out.write(bytes);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 把文件（如 Word 文档）分享给其他应用：弹出系统分享选择框
     */
    public static void sharWord(Context context, String path) {
        if (context == null || TextUtil.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtil.getFileType(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mime == null ? "*/*" : mime);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "分享");
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
