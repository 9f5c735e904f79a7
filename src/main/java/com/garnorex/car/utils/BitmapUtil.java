/*
 * Converts images to and from Base64, draws a scroll view's whole content into one bitmap, and
 * writes bitmaps to the public Pictures folder. createFile returns the path that mediaScanFile
 * then registers with the media store.
 */
package com.garnorex.car.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Base64;

import androidx.core.widget.NestedScrollView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片与 Base64、截长图、保存到相册
 */
public class BitmapUtil {

    /**
     * Base64 图片内容转字节（可带 "data:image/...;base64," 前缀）；空值得 null
     */
    public static byte[] base64ToByte(String base64) {
        if (TextUtil.isEmpty(base64)) {
            return null;
        }
        // Keeps everything after the first "base64,", so "data:image/png;base64,AAAA" leaves
        // "AAAA". Text without that marker is decoded whole.
        int comma = base64.indexOf("base64,");
        String data = comma >= 0 ? base64.substring(comma + "base64,".length()) : base64;
        // Malformed Base64 throws IllegalArgumentException out of this method; only empty input
        // gives null.
        return Base64.decode(data, Base64.DEFAULT);
    }

    /**
     * 图片转 Base64（PNG，不换行）
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 把滚动视图的全部内容（不只是可见部分）画成一张白底长图
     */
    public static Bitmap scrollViewHost(NestedScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            // The height is the sum of the children's laid-out heights; for example, one
            // 3000-pixel child gives a 3000-pixel bitmap. This needs a completed layout.
            height += scrollView.getChildAt(i).getHeight();
        }
        // Math.max keeps createBitmap from throwing on a view that has not been laid out; such a
        // view gives a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 把图片存成公共 Pictures 目录下以当前毫秒命名的 JPEG，返回路径；写失败时文件不存在
     */
    public static String createFile(Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Naming each file by the current millisecond gives every save its own file, unless two
        // saves fall in the same millisecond.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
        // The path is returned even when the write failed and the file was deleted, so callers
        // must check that the file exists.
        return file.getPath();
    }

    /**
     * 通知媒体库扫描该文件，使图片出现在相册
     */
    public static void mediaScanFile(Context context, String path) {
        // With null MIME types and a null callback, the scanner works out the type itself and
        // reports nothing back.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
