/*
 * Prepares photos for upload by checking a file against the 5 MB limit and by making a smaller,
 * upright JPEG copy of a large image. compressImage first reads only the image bounds and picks a
 * power-of-two sample size. It decodes once at that size, rotates by the EXIF orientation from
 * readDegree and writes the result to the temp directory. Anything it cannot decode is passed
 * through unchanged, so callers can hand it any attachment.
 */
package com.garnorex.car.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 拍照/选图后的压缩与大小检查
 */
public class TakePictureUtil {
    /**
     * 上传文件大小上限 5M
     */
    private static final long MAX_FILE_BYTES = 5L * 1024 * 1024;
    /**
     * 压缩后长边不超过的像素
     */
    private static final int MAX_SIDE = 1600;
    private static final int JPEG_QUALITY = 80;

    /**
     * 文件不超过 5M 时为 true；文件不存在也为 false。各附件小类用同一上限。
     */
    public static boolean isCheck5M(String subclassCode, String path) {
        // subclassCode is not read, and a null or empty path fails the check.
        if (TextUtil.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // A file of exactly 5,242,880 bytes still passes.
        return file.exists() && file.length() <= MAX_FILE_BYTES;
    }

    /**
     * 压缩图片：按 2 的幂缩小到长边不超过 1600 像素，按 EXIF 方向摆正，存成质量 80 的 JPEG
     * （临时目录，Android 上即应用缓存目录），返回新文件。
     * 不是图片（如 PDF）或压缩失败时返回原文件。
     */
    public static File compressImage(String path) {
        File source = new File(path);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds only outWidth and outHeight are filled, so the size is known
        // without allocating pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // A failed bounds decode leaves no positive size, which marks the file as not an image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return source;
        }
        int sample = 1;
        // sample doubles until the long side fits: for 4000x3000, 4000 / 2 = 2000 is still over
        // 1600 and 4000 / 4 = 1000 fits, so sample is 4 and the bitmap is about 1000x750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // inSampleSize is applied while decoding, so the full-size image is never held in memory.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return source;
        }
        int degree = readDegree(path);
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            // Filtering smooths the rotated copy; a turn of 90 or 270 degrees swaps width and
            // height.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the same object, so the source is recycled only when a new
            // bitmap was made.
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        // Each output is named by the current millisecond.
        File target = new File(System.getProperty("java.io.tmpdir"), "compress_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(target);
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            out.flush();
            return target;
        } catch (Exception e) {
            e.printStackTrace();
            // On a write error the original file is returned, so the caller still has a file to
            // upload.
            return source;
        } finally {
            // The bitmap is recycled on every path once the write is done, freeing its pixels at
            // once.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Maps the EXIF orientation tag to degrees of rotation; mirrored orientations and missing or
     * unreadable EXIF give 0.
     */
    private static int readDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }
}
