// Stand-in for the face SDK's tracked frame (FrameData), which ships only inside the SDK's AAR: one camera frame
// (NV21), its size and rotation, and the faces the tracker found in it.
package com.tencent.cloud.huiyansdkface.liveness.face.model;

import com.tencent.youtu.liveness.YTFaceTracker;

public class FrameData {
    public byte[] data;
    public int width;
    public int height;
    public int rotation;
    public YTFaceTracker.TrackedFace[] faces;
}
