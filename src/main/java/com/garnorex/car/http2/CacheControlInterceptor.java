/*
 * Marks every response as storable by the OkHttp cache under the configured Cache-Control value,
 * and turns requests made while offline into cache-only ones. The request is changed before it
 * proceeds and the response headers after it returns, so one intercept call covers both
 * directions.
 */
package com.garnorex.car.http2;

import android.content.Context;

import com.garnorex.car.utils.NetWorkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets the OkHttp cache keep responses for the given Cache-Control value (for example
 * "max-age=259200") and, without a network, answers from the cache only.
 */
class CacheControlInterceptor implements Interceptor {
    private final Context context;
    private final String cacheControl;

    CacheControlInterceptor(Context context, String cacheControl) {
        this.context = context;
        this.cacheControl = cacheControl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetWorkUtils.isNetWorkConnected(context)) {
            // FORCE_CACHE makes OkHttp answer only from its cache. With nothing cached, the call
            // gets a 504 unsatisfiable-request response instead of reaching the network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request).newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl)
                .build();
    }
}
