// Stand-in for the face SDK's network callback base (NetworkCallback), which ships only inside the SDK's
// AAR: hands the answer and the failure on with the request as a NetworkRequest; start and finish are not
// needed.
package com.tencent.cloud.huiyansdkface.network;

import com.tencent.cloud.huiyansdkface.http.HttpRequest;
import com.tencent.cloud.huiyansdkface.http.RequestCallback;

import java.io.IOException;

public abstract class NetworkCallback implements RequestCallback {

    public abstract void onSuccess(NetworkRequest request, Object result);

    public abstract void onFailure(NetworkRequest request, NetworkRequest.ErrorType errorType, int code, String msg,
                                   IOException e);

    @Override
    public void onStart(HttpRequest request) {
    }

    @Override
    public final void onSuccess(HttpRequest request, Object result) {
        onSuccess((NetworkRequest) request, result);
    }

    @Override
    public final void onFailed(HttpRequest request, HttpRequest.ErrorType errorType, int code, String msg,
                               IOException e) {
        onFailure((NetworkRequest) request, errorType, code, msg, e);
    }

    @Override
    public void onFinish() {
    }
}
