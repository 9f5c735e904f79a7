// Stand-in for the face SDK's HTTP client (NetClient), which ships only inside the SDK's AAR: makes the
// requests the SDK sends to its face server, on OkHttp.
package com.tencent.cloud.huiyansdkface.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetClient {
    final OkHttpClient okHttp = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /** A POST to the URL; its body is set on the request. */
    public BodyRequest post(String url) {
        return new BodyRequest(this, url);
    }
}
