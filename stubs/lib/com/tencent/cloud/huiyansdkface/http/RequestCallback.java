// Stand-in for the face SDK's request callback (RequestCallback), which ships only inside the SDK's AAR:
// the callback a request reports to (see HttpRequest.Callback).
package com.tencent.cloud.huiyansdkface.http;

public interface RequestCallback<T> extends HttpCall.Callback<T> {
}
