/*
 * Receives the outcome of a will ASR request: success, a final network failure, an error, or
 * notice that a retry has started.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.asr;

import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.http.BaseRequest;

public interface WillAsrListener {
    void onSuccess();

    void onFailed(BaseRequest.ErrorType errorType, int i, String str);

    void onError(boolean isResultFailure, WbFaceInnerError wbFaceInnerError);

    void onRetry();
}
