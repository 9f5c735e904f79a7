/*
 * Receives callbacks from the provider flow and routes them to the presenter. Step events update
 * the presenter's step counter directly on the calling thread. Restart, finish, progress, resume
 * and native-exception events are wrapped in runnables posted to the main thread, where they read
 * or change fragment and view state. Each posted runnable keeps this adapter and reaches the
 * presenter through its owner field.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.tools.thread.MainThreadRunner;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderResult;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;

class ProviderCallbackAdapter implements ProviderCallback {
    final LightVerifyPresenter owner;

    ProviderCallbackAdapter(LightVerifyPresenter light_verify_presenter) {
        owner = light_verify_presenter;
    }

    @Override
    public void onNextStep() {
        // Increments by one on whatever thread the provider calls from; nothing is posted.
        owner.willStepCount = 1 + owner.willStepCount;
    }

    @Override
    public void onRestart(WbFaceInnerError wbFaceInnerError) {
        HyLogger.debug(LightVerifyPresenter.TAG, "will onRestart");
        MainThreadRunner.post(new RestartErrorRunnable(this, wbFaceInnerError));
    }

    @Override
    public void onTimedStep(String s, int i, ProviderResult proivderresult) {
        // Counts the step, then hands the text, number and result to the presenter synchronously,
        // unlike the posted callbacks.
        owner.willStepCount = 1 + owner.willStepCount;
        owner.onProviderError(s, i, proivderresult);
    }

    @Override
    public void onFinished(String s, String s1, String s2, String s3) {
        HyLogger.debug(LightVerifyPresenter.TAG, (new StringBuilder()).append("will finished!").append(s1).toString());
        // All four strings are captured now and applied later on the main thread by
        // FinishedRunnable.
        MainThreadRunner.post(new FinishedRunnable(this, s, s1, s2, s3));
    }

    @Override
    public void onProgress(boolean flag) {
        MainThreadRunner.post(new ProgressRunnable(this, flag));
    }

    @Override
    public void onWillResume() {
        MainThreadRunner.post(new ResumeRunnable(this));
    }

    @Override
    public void onNativeException(WbFaceInnerError wbFaceInnerError) {
        HyLogger.debug(LightVerifyPresenter.TAG, (new StringBuilder()).append("will onNativeException:").append(wbFaceInnerError.reason).toString());
        MainThreadRunner.post(new NativeExceptionRunnable(this, wbFaceInnerError));
    }
}
