// Stand-in for the face SDK's request callback base (BaseCallback), which ships only inside the SDK's AAR:
// hands the answer and the failure on with the request as a BaseRequest; start and finish are not needed.
package com.tencent.cloud.huiyansdkface.http;

import java.io.IOException;

public abstract class BaseCallback<T> implements RequestCallback<T> {

    public abstract void onSuccess(BaseRequest request, T result);

    public abstract void onFailed(BaseRequest request, HttpRequest.ErrorType errorType, int code, String msg,
                                  IOException e);

    @Override
    public void onStart(HttpRequest request) {
    }

    @Override
    public final void onSuccess(HttpRequest request, T result) {
        onSuccess((BaseRequest) request, result);
    }

    @Override
    public final void onFailed(HttpRequest request, HttpRequest.ErrorType errorType, int code, String msg,
                               IOException e) {
        onFailed((BaseRequest) request, errorType, code, msg, e);
    }

    @Override
    public void onFinish() {
    }
}
