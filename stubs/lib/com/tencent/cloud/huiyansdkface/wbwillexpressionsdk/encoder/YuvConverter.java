// Stand-in for the will module's frame converter (obfuscated in the SDK), which ships only inside the SDK's
// AAR: turns a camera frame (NV21: Y plane, then V and U interleaved) into the colour format the video encoder
// takes: NV12 (Y, then U and V interleaved) for the semi-planar formats, I420 (Y, U plane, V plane) for the
// planar ones. The frame is already rotated; width and height are those of the rotated frame.
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder;

import android.media.MediaCodecInfo;

public final class YuvConverter {

    public void convert(byte[] nv21, byte[] out, int width, int height, int colorFormat, int rotation,
                        byte[] work, byte[] swap) {
        int ySize = width * height;
        int quarter = ySize / 4;
        System.arraycopy(nv21, 0, out, 0, ySize);
        if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
                || colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar) {
            for (int i = 0; i < quarter; i++) {
                out[ySize + i] = nv21[ySize + 2 * i + 1];
                out[ySize + quarter + i] = nv21[ySize + 2 * i];
            }
        } else {
            for (int i = 0; i < quarter; i++) {
                out[ySize + 2 * i] = nv21[ySize + 2 * i + 1];
                out[ySize + 2 * i + 1] = nv21[ySize + 2 * i];
            }
        }
    }
}
