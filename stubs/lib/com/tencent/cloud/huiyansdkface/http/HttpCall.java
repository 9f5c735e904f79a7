// Stand-in for the face SDK's handle of a running request (HttpCall), which ships only inside the SDK's
// AAR: the request can be cancelled; a cancelled request reports nothing more.
package com.tencent.cloud.huiyansdkface.http;

public interface HttpCall {

    void cancel();

    /** The callback of a request (see HttpRequest.Callback). */
    interface Callback<T> extends HttpRequest.Callback<T> {
    }
}
