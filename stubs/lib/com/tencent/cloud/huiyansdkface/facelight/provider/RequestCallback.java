// Stand-in for the face SDK's request callback of the verify screen (RequestCallback), which ships only inside
// the SDK's AAR: the answer, the error, or a note that the network is slow while the request goes on.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public interface RequestCallback<T> {
    void onNetworkBad();

    void onSuccess(T result);

    void onFailure(WbFaceInnerError error);
}
