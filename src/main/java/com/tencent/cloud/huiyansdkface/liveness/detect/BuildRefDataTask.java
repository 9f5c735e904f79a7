/*
 * Callable that builds action reference data from the first tracked face of a frame. It pairs that
 * face's landmark shape with an image encoded from the frame's size and rotation under a fresh
 * ImageEncoder id. call() just returns buildRefData(), so any exception reaches whoever runs the
 * task.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import com.tencent.cloud.huiyansdkface.common.log.HyLogger;
import com.tencent.cloud.huiyansdkface.liveness.face.model.FrameData;
import com.tencent.cloud.huiyansdkface.liveness.util.ImageEncoder;
import com.tencent.youtu.liveness.YTFaceTracker;
import com.tencent.youtu.ytposedetect.data.YTActRefData;
import com.tencent.youtu.ytposedetect.data.YTActRefImage;

import java.util.concurrent.Callable;

class BuildRefDataTask implements Callable {

    final DetectController                 owner;
    final FrameData                         frame;

    BuildRefDataTask (
            final DetectController outer,
            final FrameData frame) {
        this.owner = outer;
        this.frame = frame;
    }

    public YTActRefData buildRefData() {
        HyLogger.debug("FaceDetect", "pushBackupData enter");
        // Assumes faces is non-null with at least one entry; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        final YTFaceTracker.TrackedFace[] faces = frame.faces;
        HyLogger.info("FaceDetect", "data.faces=" + faces[0].faceShape.length);
        YTActRefImage actImage = new YTActRefImage();
        actImage.checksum = "";
        actImage.xys = faces[0].faceShape;
        // Each build takes a new id, so two calls never share one.
        int id = ImageEncoder.nextId();
        actImage.image = ImageEncoder.encode(
                id, frame.width, frame.height, frame.rotation, false);
        YTActRefData actData = new YTActRefData();
        // best, eye and mouth all point to the same YTActRefImage instance, so changing one
        // changes all three.
        actData.best = actImage;
        actData.eye = actImage;
        actData.mouth = actImage;
        return actData;
    }

    @Override
    public Object call() throws Exception {
        return buildRefData();
    }
}
