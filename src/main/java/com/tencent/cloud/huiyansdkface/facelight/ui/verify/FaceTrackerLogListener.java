/*
 * Sends the face tracker's log lines to both the debug log and the presenter's track log under a
 * fixed tag with a "tag-tracker--" prefix; the incoming tag is dropped.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.youtu.liveness.YTFaceTracker;

class FaceTrackerLogListener implements YTFaceTracker.IYtLoggerListener {
    final LightVerifyPresenter presenter;

    FaceTrackerLogListener(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void log(String tag, String msg) {
        HyLogger.debug("sunny------", "tag-tracker--" + msg);
        this.presenter.logTrack("sunny------", "tag-tracker--" + msg);
    }
}
