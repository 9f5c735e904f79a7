// Stand-in for YouTu's native face tracker (YTFaceTracker), which ships only as a native library inside the
// face SDK's AAR. A plain stand-in: it finds no real face; it reports one upright face filling the middle
// of every frame it is given.
package com.tencent.youtu.liveness;

public class YTFaceTracker {
    /** The number of points of a face shape (x, y pairs). */
    public static final int SHAPE_POINTS = 90;

    public interface IYtLoggerListener {
        void log(String tag, String msg);
    }

    /** One face found in a frame: its outline points (x, y pairs), how visible each point is, and its pose. */
    public static class TrackedFace {
        public float[] faceShape;
        public float[] faceVisible;
        public float pitch;
        public float yaw;
        public float roll;
    }

    private IYtLoggerListener logger;
    private boolean destroyed;

    public void setLoggerListener(IYtLoggerListener logger) {
        this.logger = logger;
    }

    /** The faces in a frame of the given size: one, in the middle, looking straight on. */
    public TrackedFace[] track(byte[] frame, int width, int height) {
        if (destroyed || frame == null) {
            return new TrackedFace[0];
        }
        TrackedFace face = new TrackedFace();
        face.faceShape = new float[SHAPE_POINTS * 2];
        face.faceVisible = new float[SHAPE_POINTS];
        float radius = Math.min(width, height) / 4f;
        for (int i = 0; i < SHAPE_POINTS; i++) {
            double angle = 2 * Math.PI * i / SHAPE_POINTS;
            face.faceShape[2 * i] = (float) (width / 2f + radius * Math.cos(angle));
            face.faceShape[2 * i + 1] = (float) (height / 2f + radius * Math.sin(angle));
            face.faceVisible[i] = 1f;
        }
        if (logger != null) {
            logger.log("YTFaceTracker", "track " + width + "x" + height + ": 1 face");
        }
        return new TrackedFace[] {face};
    }

    public void destroy() {
        destroyed = true;
    }
}
