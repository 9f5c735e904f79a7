// Stand-in for the face SDK's preview image helper (PreviewImageUtils), which ships only inside the SDK's AAR:
// a camera frame (NV21) as a JPEG, turned upright.
package com.tencent.cloud.huiyansdkface.common.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;

import java.io.ByteArrayOutputStream;

public final class PreviewImageUtils {

    private PreviewImageUtils() {
    }

    /** The rotation of the camera frames, in degrees. */
    public static int getRotateTag() {
        return Integer.parseInt(Param.getRolateInfo());
    }

    /** The frame as a JPEG (quality 80), rotated by rotation degrees and mirrored when asked. */
    public static byte[] convertToJpeg(int rotation, byte[] nv21, int width, int height, boolean mirror) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 80, out);
        if (rotation == 0 && !mirror) {
            return out.toByteArray();
        }
        byte[] jpeg = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        if (mirror) {
            matrix.postScale(-1, 1);
        }
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        out.reset();
        upright.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
