/*
 * Runnable that pushes the first tracked face's landmarks, visibility and pitch/yaw/roll into
 * DetectSession.updateFaceShape. It sends them together with the frame's width, height and
 * rotation and the controller's orientation and detect mode.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import com.tencent.cloud.huiyansdkface.liveness.face.model.FrameData;
import com.tencent.youtu.liveness.YTFaceTracker;

class FaceShapeUpdateTask implements Runnable {

    final DetectController                 owner;
    final YTFaceTracker.TrackedFace[]          faces;
    final FrameData                         frame;

    FaceShapeUpdateTask (
            final DetectController outer,
            final YTFaceTracker.TrackedFace[] faces,
            final FrameData frame) {
        this.owner = outer;
        this.faces = faces;
        this.frame = frame;
    }

    @Override
    public void run() {
        // faces must hold at least one entry. orientation and detectMode are read when the task
        // runs, not when it is built.
        DetectSession.updateFaceShape(
                faces[0].faceShape, faces[0].faceVisible,
                5, frame.width, frame.height,
                frame.rotation, faces[0].pitch, faces[0].yaw,
                faces[0].roll, owner.orientation, 1,
                owner.detectMode);
    }
}
