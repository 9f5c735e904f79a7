// Stand-in for the face SDK's result callback (ResultCallback), which ships only inside the SDK's AAR: a step
// that answers once reports its start, then its result or its error. onFailure is the same report as onError.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public interface ResultCallback<T> {
    void onStart();

    void onSuccess(T result);

    void onError(WbFaceInnerError error);

    default void onFailure(WbFaceInnerError error) {
        onError(error);
    }
}
