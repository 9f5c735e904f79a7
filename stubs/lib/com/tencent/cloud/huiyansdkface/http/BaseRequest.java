// Stand-in for the face SDK's request (BaseRequest), which ships only inside the SDK's AAR: sends itself
// with the client's OkHttp and reports to its callback on the main thread. The answer is JSON; it is read
// into the *Response class declared beside the class of the request's body (GetFaceWillRes.EnRequestParam
// -> GetFaceWillRes.GetFaceWillResResponse), or kept as text when the request has no body.
package com.tencent.cloud.huiyansdkface.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.cloud.huiyansdkface.network.NetworkRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BaseRequest extends NetworkRequest implements HttpCall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    final NetClient client;
    final String url;
    private final String method;
    private Object tag;
    private Class<?> responseType = String.class;
    private long timeoutMillis;
    private volatile Call call;
    private volatile boolean canceled;

    BaseRequest(NetClient client, String url, String method) {
        this.client = client;
        this.url = url;
        this.method = method;
    }

    /** Marks the request with a tag (the SDK passes the request's timeout or its kind). */
    public BaseRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** The longest the whole call may take, in milliseconds (0: the client's own timeouts). */
    public BaseRequest timeout(long millis) {
        this.timeoutMillis = millis;
        return this;
    }

    /** The answer is read into the *Response class declared beside the class of this body object. */
    void answerTypeOf(Object body) {
        Class<?> outer = body == null ? null : body.getClass().getDeclaringClass();
        if (outer != null) {
            for (Class<?> type : outer.getDeclaredClasses()) {
                if (type.getSimpleName().endsWith("Response")) {
                    responseType = type;
                    return;
                }
            }
        }
    }

    /** The body to send; none for a GET. */
    RequestBody body() {
        return null;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void execute(final HttpRequest.Callback callback) {
        MAIN.post(() -> callback.onStart(this));
        Request request;
        try {
            request = new Request.Builder().url(url).method(method, body()).build();
        } catch (RuntimeException e) {
            deliver(() -> callback.onFailed(this, ErrorType.LOCAL, -1, String.valueOf(e.getMessage()), null), callback);
            return;
        }
        OkHttpClient okHttp = timeoutMillis > 0
                ? client.okHttp.newBuilder().callTimeout(timeoutMillis, TimeUnit.MILLISECONDS).build() : client.okHttp;
        call = okHttp.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(() -> callback.onFailed(BaseRequest.this, ErrorType.NETWORK, -1, e.toString(), e), callback);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    deliver(() -> callback.onFailed(BaseRequest.this, ErrorType.SERVER, response.code(),
                            response.message(), null), callback);
                    return;
                }
                Object answer;
                try {
                    answer = responseType == String.class ? text : new Gson().fromJson(text, responseType);
                } catch (RuntimeException e) {
                    deliver(() -> callback.onFailed(BaseRequest.this, ErrorType.LOCAL, response.code(),
                            "not the JSON of " + responseType.getSimpleName() + ": " + e.getMessage(), null), callback);
                    return;
                }
                deliver(() -> callback.onSuccess(BaseRequest.this, answer), callback);
            }
        });
    }

    @SuppressWarnings("rawtypes")
    private void deliver(Runnable report, HttpRequest.Callback callback) {
        MAIN.post(() -> {
            if (canceled) {
                return;
            }
            report.run();
            callback.onFinish();
        });
    }

    @Override
    public void cancel() {
        canceled = true;
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }
}
