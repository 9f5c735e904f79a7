/*
 * Callable that turns raw frame bytes of the given width and height into FrameData by delegating
 * to DetectController.toFrameData, so the conversion can run wherever the task is submitted.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import com.tencent.cloud.huiyansdkface.liveness.face.model.FrameData;

import java.util.concurrent.Callable;

class ComputeFrameTask implements Callable {

    final DetectController                 owner;
    final byte[]                               data;
    final int                               width;
    final int                               height;

    ComputeFrameTask (
            final DetectController outer,
            final byte[] data,
            final int width,
            final int height) {
        this.owner = outer;
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public FrameData computeFrame() {
        // The byte array is held by reference from construction, so a caller that reuses the
        // buffer before this runs changes the input.
        return owner.toFrameData(data, width, height);
    }

    @Override
    public Object call() throws Exception {
        return computeFrame();
    }
}
