/*
 * Async callback that passes each computed FrameData into the controller's static handleFrameData.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import com.tencent.cloud.huiyansdkface.liveness.face.model.FrameData;
import com.tencent.cloud.huiyansdkface.liveness.thread.async.AsyncHelper;

class FrameResultCallback implements AsyncHelper.Callback<FrameData> {

    final DetectController                 owner;

    FrameResultCallback (
            final DetectController outer) {
        this.owner = outer;
    }

    @Override
    public void onResult(final FrameData frame) {
        // The controller is passed explicitly because handleFrameData is static.
        DetectController.handleFrameData(owner, frame);
    }
}
