// Stand-in for the face SDK's frame image encoder (ImageEncoder), which ships only inside the SDK's AAR: keeps the
// latest camera frame (NV21) under a running id and gives it as a JPEG, turned upright.
package com.tencent.cloud.huiyansdkface.liveness.util;

import com.tencent.cloud.huiyansdkface.common.tools.PreviewImageUtils;

public final class ImageEncoder {
    private static int lastId;
    private static byte[] lastFrame;

    private ImageEncoder() {
    }

    /** Keeps this frame as the one the next id stands for. */
    public static synchronized void keep(byte[] frame) {
        lastFrame = frame;
    }

    public static synchronized int nextId() {
        return ++lastId;
    }

    /** The frame kept under the id as a JPEG of the given size, rotated by rotation degrees, mirrored if asked. */
    public static synchronized byte[] encode(int id, int width, int height, int rotation, boolean mirror) {
        if (id != lastId || lastFrame == null) {
            return new byte[0];
        }
        return PreviewImageUtils.convertToJpeg(rotation, lastFrame, width, height, mirror);
    }
}
