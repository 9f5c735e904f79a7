// Stand-in for the face SDK's provider callback (ProviderCallback), which ships only inside the SDK's AAR: what
// a face provider reports. A request (login, resources, result, upload) reports like a ResultCallback, its
// errors as onFailed; the will step reports its progress (next step, restart, finish, ...). Each receiver
// takes what it is handed, the rest is ignored.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public interface ProviderCallback<T> extends ResultCallback<T> {

    @Override
    default void onStart() {
    }

    @Override
    default void onSuccess(T result) {
    }

    default void onFailed(WbFaceInnerError error) {
    }

    @Override
    default void onError(WbFaceInnerError error) {
        onFailed(error);
    }

    /** The will step moved to its next step. */
    default void onNextStep() {
    }

    /** The will step asks to start again after this error. */
    default void onRestart(WbFaceInnerError error) {
    }

    /** A timed will step ran out; result is told when the waiting ends. */
    default void onTimedStep(String step, int code, ProviderResult result) {
    }

    /** The will step ended with its result, message, extra and data. */
    default void onFinished(String result, String message, String extra, String data) {
    }

    /** The will step is busy (true) or no longer busy (false). */
    default void onProgress(boolean busy) {
    }

    default void onWillResume() {
    }

    /** The native part of the will step failed. */
    default void onNativeException(WbFaceInnerError error) {
    }
}
