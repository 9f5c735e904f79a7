/*
 * Bridge for log lines from the pose-detection native library. Each tag and message pair is
 * written to the local debug log and also forwarded to the presenter's remote logging.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;

class LoggerListener implements YTPoseDetectJNIInterface.IYtLoggerListener {
    final LightVerifyPresenter owner;

    LoggerListener(LightVerifyPresenter light_verify_presenter) {
        owner = light_verify_presenter;
    }

    @Override
    public void log(String s, String s1) {
        HyLogger.debug(s, s1);
        owner.logRemote(s, s1);
    }
}
