/*
 * Sends the reflect check's native log lines to the debug log and the presenter's track log under
 * a fixed tag with a "tag-AGReflect--" prefix, as FaceTrackerLogListener does; the incoming tag is
 * dropped.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.youtu.ytagreflectlivecheck.jni.YTAGReflectLiveCheckJNIInterface;

class ReflectLogListener implements YTAGReflectLiveCheckJNIInterface.IYtLoggerListener {
    final LightVerifyPresenter presenter;

    ReflectLogListener(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void log(String tag, String msg) {
        HyLogger.debug("sunny------", "tag-AGReflect--" + msg);
        this.presenter.logTrack("sunny------", "tag-AGReflect--" + msg);
    }
}
