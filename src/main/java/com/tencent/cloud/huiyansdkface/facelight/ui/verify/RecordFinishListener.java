/*
 * Runs when recording finishes. It marks recording finished on the status object, then ends the
 * current live check only when that check is ready. For live type "1" with check 1, the server
 * config may also require the pose detector's recording to be done. For type "2" with check 2, the
 * action check must be done. Every other combination returns without ending the check.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.record.RecordListener;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;

class RecordFinishListener implements RecordListener {
    final LightVerifyPresenter presenter;

    RecordFinishListener(LightVerifyPresenter lightVerifyPresenter) {
        this.presenter = lightVerifyPresenter;
    }

    @Override
    public void onRecordFinish() {
        String str;
        String str2;
        HyLogger.debug(LightVerifyPresenter.TAG, "onWbRecordFinish");
        // The finished flag is set before any test, so it stays true even when this call returns
        // early.
        this.presenter.faceVerifyStatus.setRecordFinished(true);
        int d = this.presenter.faceVerifyStatus.getCurrentLiveCheck();
        HyLogger.debug(LightVerifyPresenter.TAG, "curLiveCheck=" + d);
        if (this.presenter.liveType.equals("1") && d == 1) {
            // Example: the server asks to wait and isRecordingDone is false, so the call returns;
            // if it does not wait or recording is done, the check ends.
            if (!this.presenter.sdkManager.getServerConfig().shouldWaitRecording() || YTPoseDetectJNIInterface.isRecordingDone()) {
                str = LightVerifyPresenter.TAG;
                str2 = "=================end silentCheck======================";
            } else {
                return;
            }
        } else if (!this.presenter.liveType.equals("2") || d != 2 || !this.presenter.faceVerifyStatus.isActCheckDone()) {
            return;
        } else {
            str = LightVerifyPresenter.TAG;
            str2 = "=================end actCheck======================";
        }
        HyLogger.info(str, str2);
        this.presenter.faceVerifyStatus.finishLiveCheck();
    }
}
