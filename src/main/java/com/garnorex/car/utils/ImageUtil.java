/*
 * Android bitmap helpers that size an ImageView to a drawable's proportions, turn dp into pixels,
 * draw text onto bitmaps, read EXIF GPS coordinates, shrink a bitmap to a size budget and write it
 * out, and open the UCrop screen. The five positioned text methods each size a Paint from dp,
 * measure the text and work out a baseline point. They then hand off to drawTextToBitmap, which
 * paints on a mutable copy and returns it. createWatermark scales its text by image width over
 * screen width using dp2px and getScreenWidth. The class keeps no state, and files it writes or
 * reserves are named by the current time in milliseconds.
 */
package com.garnorex.car.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.garnorex.car.R;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理的工具类
 */
public class ImageUtil {

    /**
     * 计算图片的高度
     *
     * @param context
     * @param imageView
     * @param drawableId
     * @param perferedWidth
     * @return void
     */
    public static void calImageHeightBySpecifiWidth(Context context, ImageView imageView, int drawableId, int perferedWidth) {
        // The whole bitmap is decoded only to read its size. Height keeps the drawable's ratio,
        // multiplying before dividing so integer math keeps precision: a 400x300 bitmap at
        // preferred width 200 gives 150. The view must already have layout params.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int showHeight = bitmapHeight * perferedWidth / bitmapWidth;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = showHeight;
        imageView.setLayoutParams(params);
        imageView.setImageResource(drawableId);

    }

    /**
     * Adding 0.5 before the cast rounds positive values to nearest: 15 dp at density 2.75 is
     * 41.25, plus 0.5 is 41.75, truncated to 41.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        // Width in physical pixels of the default display in its current orientation.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(dm);
        int screenWidth = dm.widthPixels;
        return screenWidth;

    }

    /**
     * 此方法用于在图片上叠加一层水印
     *
     * @param context
     * @param bitmap
     * @param filePath 水印文字
     * @return
     */
    public static Bitmap createWatermark(Context context, Bitmap bitmap, String filePath) {

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // Drawing goes onto a new ARGB_8888 bitmap of the same size, so the source bitmap is left
        // as it was.
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(newBitmap);

        canvas.drawBitmap(bitmap, 0, 0, null);
        if (!TextUtils.isEmpty(filePath)) {
            //采用流式布局
            int screenWidth = getScreenWidth(context);

            // Text size follows the image's width relative to the screen so the text covers a
            // similar share of the picture; the math stays integer until the assignment, so 45 px
            // for 15 dp times a 3000-px image over a 1080-px screen gives 125.
            float textSize = ImageUtil.dp2px(context, 15) * w / screenWidth;

            TextPaint textPaint = new TextPaint();

            Rect bounds = new Rect();
            textPaint.setTextSize(textSize);
            textPaint.setAntiAlias(true);
            textPaint.getTextBounds(filePath, 0, filePath.length(), bounds);
            textPaint.setColor(0xFFFF0000);
            // StaticLayout wraps the text within the image width minus one text size, adding 0.5
            // px between lines.
            StaticLayout staticLayout = new StaticLayout(filePath, 0,
                    filePath.length(), textPaint, (int) (w - textSize),
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.5f, true);
            //气泡距离左边缘的距离
            float spaceLeftfloat = ImageUtil.dp2px(context, 8) * w / screenWidth;
            // The origin moves right by an 8 dp margin scaled the same way as the text, and up
            // from the bottom edge by five times the absolute font top metric, where the wrapped
            // block is then drawn.
            canvas.translate(spaceLeftfloat, h - Math.abs(textPaint.getFontMetrics().top) * 5);
            staticLayout.draw(canvas);
        }
        canvas.save();
        canvas.restore();
        return newBitmap;
    }

    //获取图片所在纬度
    public static float getLatitude(String picPath) {
        // All four GPS tags must be present even though only latitude is converted; a missing tag
        // or an IOException gives 0, which is also a real coordinate. A malformed value is not
        // caught here and propagates.
        try {
            ExifInterface ei = new ExifInterface(picPath);
            String latitudeStr = ei.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
            String latitudeRefStr = ei.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
            String longitudeStr = ei.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
            String longitudeRefStr = ei.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
            if ((latitudeStr != null) && (latitudeRefStr != null) && (longitudeStr != null) && (longitudeRefStr != null)) {
                return convertRationalLatLonToFloat(latitudeStr, latitudeRefStr);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取图片所在经度
     *
     * @param picPath
     * @return
     */
    public static float getLongitude(String picPath) {
        // Same tag check as getLatitude, but a malformed longitude that throws
        // IllegalArgumentException, including NumberFormatException, is logged and answered with
        // 0.
        try {
            ExifInterface ei = new ExifInterface(picPath);
            String latitudeStr = ei.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
            String latitudeRefStr = ei.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
            String longitudeStr = ei.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
            String longitudeRefStr = ei.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
            if ((latitudeStr != null) && (latitudeRefStr != null) && (longitudeStr != null) && (longitudeRefStr != null)) {
                float lon;
                try {
                    lon = convertRationalLatLonToFloat(longitudeStr, longitudeRefStr);
                    return lon;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();

                    return 0;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Parses the EXIF form of three rationals for degrees, minutes and seconds, separated by
     * commas: 30/1,15/1,3600/100 gives 30 + 15/60 + 36/3600 = 30.26. S or W makes the result
     * negative. Fewer than three parts, or a part without a slash, throws
     * ArrayIndexOutOfBoundsException.
     */
    private static float convertRationalLatLonToFloat(
            String rationalString, String ref) {

        String[] parts = rationalString.split(",");

        String[] pair;
        pair = parts[0].split("/");
        double degrees = Double.parseDouble(pair[0].trim())
                / Double.parseDouble(pair[1].trim());

        pair = parts[1].split("/");
        double minutes = Double.parseDouble(pair[0].trim())
                / Double.parseDouble(pair[1].trim());

        pair = parts[2].split("/");
        double seconds = Double.parseDouble(pair[0].trim())
                / Double.parseDouble(pair[1].trim());

        double result = degrees + minutes / 60.0 + seconds / 3600.0;
        if ("S".equals(ref) || "W".equals(ref)) {
            return (float) -result;
        }
        return (float) result;
    }

    /**
     * 主要是用于压缩到特定指定的大小
     *
     * @param image
     * @return
     */
    public static String qualityCompress1(Bitmap image, int ptoMaxKB, String absoputePath) {
        // Starts from a quality-100 encoding in memory. While its size in whole KB exceeds
        // ptoMaxKB, it re-encodes at quality 95, 90 and so on down to 5, then stops even if the
        // result is still too large. Sizes use integer division, so 205823 bytes counts as 200 KB
        // and passes a limit of 200.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 95;
        //图片最大的KB
        while (baos.toByteArray().length / 1024 > ptoMaxKB) {    //循环判断如果压缩后图片是否大于KB,大于继续压缩

            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            if (options > 5) {
                options -= 5;
            } else {
                break;
            }
        }


        // The output goes to the root of external storage under a millisecond timestamp name.
        String tempPath = Environment.getExternalStorageDirectory() + File.separator + System.currentTimeMillis() + ".jpg";
        File file = new File(tempPath);
        // A new name gets its parent directories created; an existing file with the same name is
        // deleted before being rewritten.
        if (!file.exists()) {
            File dir = file.getParentFile();
            dir.mkdirs();
        } else {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            // If the file cannot be opened the method returns null instead of a path.
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        // The final encode writes straight to the file at the quality left in options after the
        // loop.
        image.compress(Bitmap.CompressFormat.JPEG, options, fos);

        // Logs the bitmap's in-memory pixel size in KB, not the size of the written file.
        LogUtil.d("bitmap.size----->A--->" + image.getByteCount() / 1024);

        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return file.getPath();

    }

    /**
     * Reserves a millisecond-named JPEG in the public Pictures directory as UCrop's destination
     * and returns its path at once; the file only holds the crop after UCrop finishes and reports
     * back through the fragment under requestCode. The crop opens at bw:bh with free-style
     * resizing allowed and the bottom controls hidden.
     */
    public static String startUCrop(Activity activity, Fragment fragment, String sourcePath, int requestCode, float bw, float bh) {
        Uri sourceUri = Uri.fromFile(new File(sourcePath));
        File imageFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!imageFolder.exists()) {
            imageFolder.mkdirs();
        }
        File imageFileName = new File(imageFolder, System.currentTimeMillis() + ".jpg");
        Uri destinationUri = Uri.fromFile(imageFileName);

        String absolutePath = imageFileName.getAbsolutePath();

        UCrop uCrop = UCrop.of(sourceUri, destinationUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        options.setHideBottomControls(true);
        options.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);

        uCrop.withAspectRatio(bw, bh);


        uCrop.start(activity, fragment, requestCode);
        return absolutePath;
    }

    /**
     * Same setup as the fragment overload, but the result goes to the activity's own result
     * callback under requestCode.
     */
    public static String startUCrop(Activity activity, String sourcePath, int requestCode, float bw, float bh) {
        Uri sourceUri = Uri.fromFile(new File(sourcePath));
        File imageFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!imageFolder.exists()) {
            imageFolder.mkdirs();
        }
        File imageFileName = new File(imageFolder, System.currentTimeMillis() + ".jpg");
        Uri destinationUri = Uri.fromFile(imageFileName);

        String absolutePath = imageFileName.getAbsolutePath();

        UCrop uCrop = UCrop.of(sourceUri, destinationUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        options.setHideBottomControls(true);
        options.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);

        uCrop.withAspectRatio(bw, bh);


        uCrop.start(activity, requestCode);
        return absolutePath;
    }


    /**
     * 在左上角绘制相关文本
     *
     * @param context
     * @param bitmap
     * @param textgravity
     * @param sizeDp
     * @param color
     * @param spaceLeftDp
     * @param spaceTopDp
     * @return
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap, String textgravity, int sizeDp, int color, int spaceLeftDp, int spaceTopDp) {
        // The baseline y adds the measured text height to the top margin so the text sits below
        // the margin rather than above it: 10 dp at density 2 is 20 px, and 30 px of text height
        // puts the baseline at 50.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);

        // text size in pixels
        paint.setTextSize((int) (dp2px(context, sizeDp)));
        Rect bounds = new Rect();
        paint.getTextBounds(textgravity, 0, textgravity.length(), bounds);

        int x = dp2px(context, spaceLeftDp);
        int y = dp2px(context, spaceTopDp) + bounds.height();
        return drawTextToBitmap(context, bitmap, textgravity, paint, bounds, x, y);
    }

    /**
     * 在右上角绘制相关文本
     *
     * @param context
     * @param bitmap
     * @param textgravity
     * @param sizeDp
     * @param color
     * @param spaceLeftDp
     * @param spaceTopDp
     * @return
     */
    public static Bitmap drawTextToRightTop(Context context, Bitmap bitmap, String textgravity, int sizeDp, int color, int spaceLeftDp, int spaceTopDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);

        // text size in pixels
        paint.setTextSize((int) (dp2px(context, sizeDp)));
        Rect bounds = new Rect();
        paint.getTextBounds(textgravity, 0, textgravity.length(), bounds);

        // Right-aligned: the text's right edge ends spaceLeftDp, used here as a right margin, from
        // the bitmap's right edge.
        int x = bitmap.getWidth() - bounds.width() - dp2px(context, spaceLeftDp);
        int y = dp2px(context, spaceTopDp) + bounds.height();
        return drawTextToBitmap(context, bitmap, textgravity, paint, bounds, x, y);
    }

    /**
     * 在中间绘制文字
     *
     * @param context
     * @param bitmap
     * @param textgravity
     * @param sizeDp
     * @param color
     * @return
     */
    public static Bitmap drawTextToCenter(Context context, Bitmap bitmap, String textgravity, int sizeDp, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);

        // text size in pixels
        paint.setTextSize((int) (dp2px(context, sizeDp)));
        Rect bounds = new Rect();
        paint.getTextBounds(textgravity, 0, textgravity.length(), bounds);
        // x splits the spare width evenly; y puts the baseline half the text height below the
        // vertical middle, so a 1000-px bitmap with 40-px text gives 520.
        int x = (bitmap.getWidth() - bounds.width()) / 2;
        //基线
        int y = (bitmap.getHeight() + bounds.height()) / 2;

        return drawTextToBitmap(context, bitmap, textgravity, paint, bounds, x, y);
    }

    /**
     * 在右下角绘制相关文本
     *
     * @param context
     * @param bitmap
     * @param textgravity
     * @param sizeDp
     * @param color
     * @param spaceRightDp
     * @param spaceBottomDp
     * @return
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String textgravity, int sizeDp, int color, int spaceRightDp, int spaceBottomDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // text size in pixels
        paint.setTextSize((int) (dp2px(context, sizeDp)));
        Rect bounds = new Rect();
        paint.getTextBounds(textgravity, 0, textgravity.length(), bounds);

        int x = bitmap.getWidth() - bounds.width() - dp2px(context, spaceRightDp);
        // The baseline sits the margin above the bottom edge, so letter descenders can extend into
        // that margin.
        int y = bitmap.getHeight() - dp2px(context, spaceBottomDp);
        return drawTextToBitmap(context, bitmap, textgravity, paint, bounds, x, y);
    }

    /**
     * 在bitmap的左下方绘制文字
     *
     * @param context
     * @param bitmap
     * @param textgravity
     * @param sizeDp
     * @param color
     * @param spaceLeftDp
     * @param spaceBottomDp
     * @return
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String textgravity, int sizeDp, int color, int spaceLeftDp, int spaceBottomDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // text size in pixels
        paint.setTextSize((int) (dp2px(context, sizeDp)));
        Rect bounds = new Rect();
        paint.getTextBounds(textgravity, 0, textgravity.length(), bounds);

        // Left-aligned at the margin, with the same bottom baseline rule as drawTextToRightBottom.
        int x = dp2px(context, spaceLeftDp);
        int y = bitmap.getHeight() - dp2px(context, spaceBottomDp);
        return drawTextToBitmap(context, bitmap, textgravity, paint, bounds, x, y);
    }

    private static Bitmap drawTextToBitmap(Context gContext, Bitmap bitmap,
                                           String gText, Paint paint, Rect bounds, int x, int y) {
        // getConfig can return null for bitmaps whose format has no public config, so ARGB_8888 is
        // used then.
        android.graphics.Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = android.graphics.Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);

        // These flags are set on the caller's Paint and stay on it after the call; the returned
        // bitmap is the mutable copy, not the one passed in.
        paint.setDither(true);
        paint.setFilterBitmap(true);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawText(gText, x, y, paint);

        return bitmap;
    }




}
