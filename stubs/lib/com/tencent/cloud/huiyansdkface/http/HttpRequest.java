// Stand-in for the face SDK's HTTP request base (HttpRequest), which ships only inside the SDK's AAR:
// the kinds of failure a request reports, and the callback a request reports to.
package com.tencent.cloud.huiyansdkface.http;

import java.io.IOException;

public abstract class HttpRequest {

    /** Where a request failed: on this device, on the way, or at the server. */
    public enum ErrorType {
        LOCAL, NETWORK, SERVER
    }

    /**
     * What a request reports, on the main thread: onStart, then onSuccess with the parsed answer or
     * onFailed, then onFinish.
     */
    public interface Callback<T> {
        void onStart(HttpRequest request);

        void onSuccess(HttpRequest request, T result);

        void onFailed(HttpRequest request, ErrorType errorType, int code, String msg, IOException e);

        void onFinish();
    }
}
