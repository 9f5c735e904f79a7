/*
 * Wraps the ResultCallbacks client for a context so other code can reach it through getClient.
 * getInstance builds a new wrapper on every call, but the client inside comes from
 * ResultCallbacks.getInstance.
 */
package com.garnorex.car.net;

import android.content.Context;

import com.garnorex.car.http2.ResultCallbacks;

/**
 * Entry the base activity uses to reach its screen's client, to cancel that screen's requests.
 */
public class HttpClient {
    private final ResultCallbacks client;

    private HttpClient(ResultCallbacks client) {
        this.client = client;
    }

    public static HttpClient getInstance(Context context) {
        return new HttpClient(ResultCallbacks.getInstance(context));
    }

    public ResultCallbacks getClient() {
        return client;
    }
}
