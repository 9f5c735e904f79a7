/*
 * Helpers for attachments: a file Uri for camera output, with parent folders created; count limits
 * per attachment group; a preview mode from a MIME type or extension; the extension of a path; and
 * a local path for a picker Uri. getFileAbsolutePath either returns the provider's own readable
 * file path or copies the content into the cache directory, and gives null when neither works. The
 * methods share no state besides the constant limit and the download folder.
 */
package com.garnorex.car.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 文件路径、类型和上传数量
 */
public class FileUtil {

    /**
     * 每个附件小类最多可上传的文件数
     */
    private static final int MAX_UPLOAD_COUNT = 9;

    /**
     * 下载文件存放目录：SD 卡 BsjDownload 目录
     */
    public static String download_path = ComUtil.getSDPath() + File.separator + "BsjDownload" + File.separator;

    /**
     * 文件路径转 Uri（文件 Uri，BaseApplication 已解除文件 Uri 暴露限制），用作拍照输出位置
     */
    public static Uri getUri(Context context, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        // The folders must exist for the camera to write the file; the mkdirs result is not
        // checked, so a Uri is returned even if creation failed.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * 已上传 count 个时还能否再传（默认上限）
     */
    public static boolean uploadFileSize(int count) {
        // With the limit of 9, counts 0 to 8 return true, and 9 or more return false.
        return count < MAX_UPLOAD_COUNT;
    }

    /**
     * 已上传 count 个时还能否再传，上限 max
     */
    public static boolean uploadFileSize(int count, int max) {
        return count < max;
    }

    /**
     * 附件小类 subclassCode 已上传 count 个时还能否再传；各小类用同一上限
     */
    public static boolean uploadFileSize(int count, String subclassCode) {
        // subclassCode is not read, so every subclass gets the same limit of 9.
        return count < MAX_UPLOAD_COUNT;
    }

    /**
     * 一个都没传时为 true（必传附件未上传）
     */
    public static boolean isUploadFileSize(int count) {
        // Negative counts are treated like zero.
        return count <= 0;
    }

    /**
     * 按文件类型（MIME，如 "image/png"，也认扩展名）分预览方式：
     * 0 图片，1 PDF（本地 pdf.html 预览），2 Office 文档（分享给其他应用打开），3 不支持预览
     */
    public static int getFileTypeInt(String fileType) {
        if (TextUtil.isEmpty(fileType)) {
            return 3;
        }
        // Locale.ROOT keeps lower-casing independent of the device language, so "IMAGE/JPEG"
        // becomes "image/jpeg" on every device.
        String type = fileType.toLowerCase(Locale.ROOT);
        // matches needs the whole string to be one extension, so "jpg" gives 0 but "a.jpg" misses
        // every branch and ends up as 3.
        if (type.startsWith("image") || type.matches("jpg|jpeg|png|gif|bmp|webp")) {
            return 0;
        }
        // Images are checked first, then anything containing "pdf", so both "application/pdf" and
        // "pdf" give 1.
        if (type.contains("pdf")) {
            return 1;
        }
        // The Word, Excel and PowerPoint MIME types, including the openxmlformats "officedocument"
        // types, give 2, as do the bare extensions.
        if (type.contains("msword") || type.contains("officedocument") || type.contains("ms-excel")
                || type.contains("ms-powerpoint") || type.matches("doc|docx|xls|xlsx|ppt|pptx")) {
            return 2;
        }
        return 3;
    }

    /**
     * 文件扩展名（小写，不带点），如 "/a/b.JPG" 得 "jpg"；没有扩展名得 ""
     */
    public static String getFileType(String path) {
        if (TextUtil.isEmpty(path)) {
            return "";
        }
        // Only the last path segment is searched, so a dot in a folder name such as "/a.b/c" does
        // not produce an extension.
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // A name with no dot, or ending in one like "file.", has no extension; a leading dot still
        // counts, so ".nomedia" gives "nomedia".
        if (dot < 0 || dot == name.length() - 1) {
            return "";
        }
        return name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * 选择器返回的 Uri 转本地文件路径：file Uri 直接取路径；content Uri 先查 _data 列，
     * 查不到（如文档提供者）时把内容复制到缓存目录并返回副本路径。失败得 null。
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        // A file Uri already carries its path, so no query is needed.
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Any scheme other than file or content cannot be resolved here.
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        String displayName = null;
        Cursor cursor = null;
        try {
            // All columns are requested and only the first row is read.
            cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (dataIndex >= 0) {
                    String path = cursor.getString(dataIndex);
                    // The _data path is used only if the app can read that file; otherwise the
                    // content is copied below.
                    if (path != null && new File(path).canRead()) {
                        return path;
                    }
                }
                // The display name is kept only to name the copy in the cache.
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0) {
                    displayName = cursor.getString(nameIndex);
                }
            }
        } catch (Exception e) {
            // A query error is only logged; the copy step below is still tried.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (displayName != null) {
            // getName drops any folder part of the display name, and "." or ".." are replaced
            // below, so the copy is always created directly in the cache directory.
            displayName = new File(displayName).getName();
        }
        if (TextUtil.isEmpty(displayName) || ".".equals(displayName) || "..".equals(displayName)) {
            // Falls back to the current time in milliseconds as the file name, without an
            // extension.
            displayName = System.currentTimeMillis() + "";
        }
        // A copy with the same name replaces an earlier one in the cache.
        File copy = new File(context.getCacheDir(), displayName);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = resolver.openInputStream(uri);
            // With no stream there is nothing to copy, so the method gives null.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(copy);
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB blocks until read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Both streams are closed after success or error; a failure while closing is ignored.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
