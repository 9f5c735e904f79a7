/*
 * Central HTTP client over Retrofit, OkHttp and RxJava 1. Builder configures an OkHttpClient and a
 * Retrofit (fixed timeouts, Gson converter, Rx call adapter, cache, cookie jar) and stores them in
 * static fields, while getInstance keeps one client object per screen. Each request method builds
 * a body, shows the loading dialog, reads the callback's type argument by reflection, and
 * subscribes a ResponseSubscriber to the service call passed through transformer.
 * ResponseSubscriber reshapes the JSON reply's data field so Gson can bind it to that type, and
 * turns HTTP errors into toasts or a re-login dialog. appContext, apiService, retrofit and
 * showLoading are static, so the last build or request() call decides them for every instance.
 */
package com.garnorex.car.http2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garnorex.car.R;
import com.garnorex.car.activity.LoginActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.HeaderInterceptor;
import com.garnorex.car.config.ApiConfig;
import com.garnorex.car.dialog.MessageDialog;
import com.garnorex.car.net.callback.FileSaveCallback;
import com.garnorex.car.listener.DataStore;
import com.garnorex.car.listener.FileDownloader;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.CommonDialogUtils;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.LogUtil;
import com.garnorex.car.utils.NetWorkUtils;
import com.garnorex.car.utils.NullUtils;
import com.garnorex.car.utils.ToastUtils;
import com.garnorex.car.utils.UserUtil;
import com.garnorex.car.wedgit.LoadingDialog;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ResultCallbacks {
    /**
     * Context used for dialogs, toasts and starting LoginActivity. Builder.build sets it to the
     * Builder's context, and request() replaces it with the calling client's screen.
     */
    static Context appContext;
    /**
     * Shared by all instances. The constructor, build() and request() each overwrite it, so every
     * client's next call goes through the service built most recently.
     */
    private static ApiService apiService;
    /**
     * Kept so getInstance can compare its base URL with ApiConfig.baseUrl and request() can derive
     * header-carrying clients from it.
     */
    private static Retrofit retrofit;
    private static Map<String, String> headers;
    /**
     * Shared by all clients: build() and setShowLoading overwrite it, and showLoadingDialog reads
     * it for every call.
     */
    private static Boolean showLoading = true;
    private static Boolean logEnabled = true;
    /**
     * One client per screen, so a screen's loading dialog and cancelAll() cover only its own
     * requests. cancelAll() drops the screen's entry.
     */
    private static final Map<Context, ResultCallbacks> clients = new HashMap<>();

    /**
     * Only downloadFile sets it: the observable of this client's latest download.
     */
    private Observable<ResponseBody> uploadObservable;
    /**
     * Static, so a downloadFile call on any client can unsubscribe the download another client
     * started.
     */
    private static Subscription downloadSubscription;
    /**
     * Subscriber of this client's latest call, the only one cancelRequest can stop.
     */
    private ResponseSubscriber lastSubscriber;
    /**
     * Dismissed by the subscribers and by cancelAll, each time only when it is not null.
     */
    LoadingDialog loadingDialog = null;
    private Context context;
    /**
     * Every ResponseSubscriber adds itself here in its constructor, so cancelAll can drop all of
     * this client's calls at once. The FileSaveSubscriber of a download is not added.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Maps a URL to its download observable; downloadFile reuses the entry of a URL it has seen
     * before.
     */
    private Map<String, Observable<ResponseBody>> activeRequests = new ActiveRequests(this);

    /**
     * Applied with compose to every service call before its subscriber is attached.
     */
    final Observable.Transformer transformer = new ResponseTransformer(this);

    /**
     * Sets the static apiService, so constructing any instance also changes the service every
     * other instance calls next.
     */
    public ResultCallbacks(ApiService service) {
        apiService = service;
    }

    /**
     * The client for this screen. The Retrofit service is built on first use and again whenever
     * ApiConfig.baseUrl has changed (the login screen's server-path panel sets it).
     */
    public static synchronized ResultCallbacks getInstance(Context context) {
        // Rebuilds when no Retrofit exists yet or the base URL string differs. build() stores the
        // new retrofit and apiService statically; the instance it returns is dropped.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(ApiConfig.baseUrl)) {
            new Builder(context.getApplicationContext()).setBaseUrl(ApiConfig.baseUrl).build();
        }
        // Keyed by the Context object itself, so a screen keeps the same client until its
        // cancelAll removes the entry.
        ResultCallbacks client = clients.get(context);
        if (client == null) {
            client = new ResultCallbacks(apiService);
            client.context = context;
            clients.put(context, client);
        }
        return client;
    }

    /**
     * A client of its own, as Builder.build() makes one: downloadFile keeps the first request of a
     * URL for the life of its client, so each download goes through a new client.
     */
    public static synchronized ResultCallbacks newInstance(Context context) {
        // Called for its side effects: it rebuilds Retrofit if needed, sets apiService, and
        // registers the screen's shared client in clients.
        getInstance(context);
        // This client is not put in clients. cancelAll on it still removes the shared client's
        // entry, because both hold the same context.
        ResultCallbacks client = new ResultCallbacks(apiService);
        client.context = context;
        return client;
    }

    /**
     * Static like the Builder's value, so it stays set for later calls that do not set it again.
     */
    public void setShowLoading(boolean showLoading) {
        ResultCallbacks.showLoading = showLoading;
    }

    /**
     * Binds the next call to this screen (dialogs, loading) and to its headers: the access token
     * as JWT-TOKEN (left out when there is none, as before login), the content type, and the
     * signature data as CHIP-DATA. The headers go into the service the next call is made with, so
     * calls already sent keep their own.
     */
    public ResultCallbacks request(String token, String contentType, String chipData) {
        // If this client came from Builder.build, its context is null, so appContext is cleared
        // here.
        appContext = context;
        Map<String, String> head = new HashMap<>(4);
        if (!TextUtils.isEmpty(token)) {
            head.put("JWT-TOKEN", token);
        }
        head.put("Content-Type", contentType);
        if (chipData != null) {
            head.put("CHIP-DATA", chipData);
        }
        // Starts from the client of the static retrofit, which request() never replaces, so header
        // interceptors of earlier calls do not pile up; each call gets only its own. The cast
        // holds because build() passes an OkHttpClient to Retrofit.
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder()
                .addInterceptor(new HeaderInterceptor(head))
                .build();
        // Replaces the static service, so other clients' next calls also carry these headers until
        // the next request().
        apiService = retrofit.newBuilder().client(client).build().create(ApiService.class);
        return this;
    }


    /**
     * Shows only when appContext is an Activity and showLoading is on. The runnable is posted with
     * runOnUiThread, so it runs on the UI thread whatever thread made the call.
     */
    private void showLoadingDialog() {
        if (appContext != null && appContext instanceof Activity && showLoading)
            ((Activity) appContext).runOnUiThread(new ShowLoadingRunnable(this));
    }

    /**
     * One per call. It parses the reply into responseType and routes the result or error to its
     * callback, closing the loading dialog first on completion, error and data.
     */
    class ResponseSubscriber extends Subscriber<ResponseBody> {
        private ResponseCallback callback;
        private Type responseType;

        public ResponseSubscriber(Type responseType, ResponseCallback callback) {
            this.callback = callback;
            this.responseType = responseType;
            // Registering here lets cancelAll unsubscribe every call of this client, so a stopped
            // screen gets no callbacks.
            subscriptions.add(this);
        }

        @Override
        public void onCompleted() {
            if (loadingDialog != null) {
                CommonDialogUtils.dismissLoadingDialog(loadingDialog);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (loadingDialog != null) {
                CommonDialogUtils.dismissLoadingDialog(loadingDialog);
            }
            // The callback hears of every error first, with the raw exception message, before the
            // dialog or toast below.
            callback.onError(e.getMessage());
            LogUtil.e("onError --> :" + e.getMessage());
            e.printStackTrace();
            String content;
            try {
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    switch (httpException.code()) {
                        // A 401 shows a dialog whose button logs out and opens LoginActivity. The
                        // server's msg replaces the default text only when the error body is JSON
                        // with both keys and a code of "401"; optString also turns a numeric 401
                        // into that string.
                        case 401:
                            final MessageDialog dialog = new MessageDialog(appContext);

                            LogoutClickListener przInviteeListener = new LogoutClickListener(this, dialog);
                            dialog.setMessage("登录超时，请重新登录！");
                            dialog.setNegativeOnly("确认", 1, przInviteeListener);
                            dialog.build();
                            LogUtil.e("登录超时，请重新登录:" + httpException.code());
                            // If the error body is missing or not JSON, the dialog still shows
                            // with the default text, provided appContext is set.
                            try {
                                ResponseBody responseBody = httpException.response().errorBody();
                                final byte[] bytes = responseBody.bytes();
                                content = new String(bytes);
                                final JSONObject jsonObject = new JSONObject(content);

                                if (jsonObject.has("code") && jsonObject.has("msg")) {
                                    if ("401".equals(jsonObject.optString("code"))) {
                                        String msg = jsonObject.getString("msg");
                                        dialog.setMessage(msg);
                                    }
                                }
                                dialog.show();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                LogUtil.e("onError --> :" + e.getMessage());
                                if (appContext != null) {
                                    dialog.show();
                                }
                            }
                            // Returning here skips the toast at the end, so a 401 gives only the
                            // dialog.
                            return;
                        // A 404 only toasts a fixed message and never reads the error body.
                        case 404:
                            ToastUtils.showLong("请求404，请重新操作！");
                            LogUtil.e("请求:" + httpException.code());
                            return;
                        // Other codes toast the error body's msg, and a JSON body lacking code or
                        // msg shows nothing. Example: a body of {"code":500,"msg":"x"} makes the
                        // String cast below throw, because code is a number. The outer catch then
                        // toasts the original exception's message instead of "x", as it does for a
                        // body that is not JSON.
                        default:
                            ResponseBody responseBody = httpException.response().errorBody();
                            final byte[] bytes = responseBody.bytes();
                            content = new String(bytes);
                            JSONObject jsonObject = new JSONObject(content);
                            if (!(jsonObject.has("code")) || !(jsonObject.has("msg"))) {
                                return;
                            }
                            if ("9999".equals((String) jsonObject.get("code"))) {
                                content = jsonObject.getString("msg");
                            } else {
                                content = jsonObject.getString("msg");
                            }
                            break;
                    }

                } else {
                    // Any non-HTTP failure, such as a failed connection, toasts the errorNet
                    // string; with no appContext there is nothing to show it on.
                    if (appContext == null) {
                        return;
                    }
                    content = appContext.getResources().getString(R.string.errorNet);
                }
                ToastUtils.showShort(content);
            } catch (Exception eError) {
                eError.printStackTrace();
                LogUtil.e("onError --> :" + e.getMessage());
                if (appContext != null) {
                    ToastUtils.showShort(e.getMessage());
                }
            }
        }

        @Override
        public void onNext(ResponseBody responseBody) {
            if (loadingDialog != null) {
                CommonDialogUtils.dismissLoadingDialog(loadingDialog);
            }
            // While AppPrefs reports a logout, replies are dropped without calling the callback.
            if (AppPrefs.isLoginOut()) {
                return;
            }
            if (callback != null) {
                try {
                    // bytes() reads the whole body and closes it, so the body can be read only
                    // once.
                    final byte[] bytes = responseBody.bytes();
                    String json = new String(bytes);
                    // An empty body calls neither onSuccess nor onError.
                    if (json.length() > 0) {
                        // A null responseType means the callback named no type argument, so it
                        // gets the text as is (see the final else).
                        if (responseType != null) {
                            new JSONObject(json);
                            JSONObject jsonObject = new JSONObject(json);
                            Object data;
                            if (jsonObject.has("code")) {
                                // getString also turns a numeric code into text, so both 40001 and
                                // "40001" match below.
                                String code = jsonObject.getString("code");
                                // 40001 logs out and opens the login screen, but there is no
                                // return: the rest of the reply still reaches the callback.
                                if ("40001".equals(code)) {
                                    ToastUtils.showLong("您的账号已在其他设备登录，请重新登录！");
                                    UserUtil.logout(appContext);

                                    Intent intent = new Intent(appContext, LoginActivity.class);
                                    appContext.startActivity(intent);
                                }
                                // Code 1000 shows a maintenance dialog and returns, so the
                                // callback never runs. A reply without msg makes get() throw, and
                                // the catch below sends it to onError instead.
                                if ("1000".equals(code)) {
                                    final MessageDialog dialog = new MessageDialog(appContext);
                                    dialog.setMessage(jsonObject.get("msg"));
                                    dialog.setRemindText("系统维护");
                                    dialog.setNegativeOnly("确定", 1, new NoOpClickListener(this));
                                    dialog.setCentered(true);
                                    dialog.build();
                                    dialog.show();
                                    return;
                                }
                                // The server's data may not have the shape responseType expects,
                                // so each branch below either keeps it or swaps it for a value
                                // Gson can bind. The checks match on the Type's toString, e.g. a
                                // type printed as com.x.FooResponse<java.lang.String>.
                                if (jsonObject.has("data")) {
                                    data = jsonObject.get("data");
                                    // A jwtToken inside data refreshes the stored access token
                                    // before the callback runs. With no appContext the token is
                                    // still saved but the callback is skipped.
                                    if (data instanceof JSONObject) {
                                        JSONObject object = jsonObject.getJSONObject("data");
                                        if (object.has("jwtToken")) {
                                            AppPrefs.setAccessToken(object.getString("jwtToken"));
                                        }
                                        if (appContext != null) {
                                            callback.onSuccess(new Gson().fromJson(jsonObject.toString(), responseType));
                                        } else {
                                            return;
                                        }
                                    } else if (data instanceof String) {
                                        if (responseType.toString().contains("<java.lang.String>")) {
                                            callback.onSuccess(new Gson().fromJson(jsonObject.toString(), responseType));
                                        } else {
                                            if (responseType.toString().contains("BaseListResponse")) {
                                                JSONArray jsonArray = new JSONArray();
                                                jsonObject.put("data", jsonArray);
                                            } else {
                                                JSONObject data1 = new JSONObject();
                                                jsonObject.put("data", data1);
                                            }

                                            callback.onSuccess(new Gson().fromJson(jsonObject.toString(), responseType));
                                        }

                                    } else if (data instanceof Boolean) {
                                        if (responseType.toString().contains("<java.lang.String>")) {
                                            String dataString = data.toString();
                                            jsonObject.put("data", dataString);
                                        } else if (responseType.toString().contains("BaseListResponse")) {
                                            JSONArray jsonArray = new JSONArray();
                                            jsonObject.put("data", jsonArray);
                                        } else if (responseType.toString().contains("<java.lang.Boolean>")) {
                                            jsonObject.put("data", data);
                                        } else {
                                            JSONObject dataObject = new JSONObject();
                                            jsonObject.put("data", dataObject);
                                        }
                                        callback.onSuccess(new Gson().fromJson(jsonObject.toString(), responseType));
                                    } else {
                                        callback.onSuccess(new Gson().fromJson(jsonObject.toString(), responseType));
                                    }
                                } else {
                                    if (responseType.toString().contains("BaseListResponse")) {
                                        JSONArray jsonArray = new JSONArray();
                                        jsonObject.put("data", jsonArray);
                                        callback.onSuccess(new Gson().fromJson(jsonObject.toString(), responseType));
                                    } else if (responseType.toString().contains("<java.lang.String>")) {
                                        callback.onSuccess(new Gson().fromJson(jsonObject.toString(), responseType));
                                    } else {
                                        data = new JSONObject();
                                        jsonObject.put("data", data);
                                        callback.onSuccess(new Gson().fromJson(jsonObject.toString(), responseType));
                                    }
                                }
                            } else if (jsonObject.has("success")) {
                                if (responseType.toString().contains("BaseListResponse")) {
                                    data = new JSONArray();
                                    jsonObject.put("data", data);
                                    callback.onSuccess(new Gson().fromJson(jsonObject.toString(), responseType));
                                } else if (responseType.toString().contains("<java.lang.String>")) {
                                    callback.onSuccess(new Gson().fromJson(jsonObject.toString(), responseType));
                                } else {
                                    JSONObject data1 = new JSONObject();
                                    jsonObject.put("data", data1);
                                    callback.onSuccess(new Gson().fromJson(jsonObject.toString(), responseType));
                                }
                            } else {
                                callback.onSuccess(jsonObject.toString());
                            }
                        } else {
                            callback.onSuccess(json);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("onError --> :" + e.getMessage());
                    callback.onError(e.getMessage());
                    if (appContext != null) {
                    }
                }

            }

        }
    }

    /**
     * T is found by reflection on the implementing class's generic interfaces. A callback that
     * names no type argument there (OnRequestListener) gets the raw response text. Callbacks
     * implement onSuccess or its other name onResponse.
     */
    public interface ResponseCallback<T> {
        /**
         * Implementers override one of the two. The default onSuccess forwards to onResponse,
         * whose default does nothing, so a callback that overrides neither ignores results.
         */
        default void onSuccess(T response) {
            onResponse(response);
        }

        default void onResponse(T response) {
        }

        /**
         * May receive null, since exception messages are passed through unchanged.
         */
        void onError(String errorMessage);

    }

    /**
     * Collects settings, then build() writes them into the static fields of ResultCallbacks, so
     * building replaces the client every instance uses.
     */
    public static final class Builder {
        private Context context;
        private Boolean loggingEnabled = true;
        private Cache httpCache = null;
        private Boolean showLoading = true;
        private Boolean logEnabled = true;
        private Boolean retryOnFailure = false;
        private String baseUrl;
        private OkHttpClient okHttpClient;

        private Converter.Factory converterFactory;
        private CallAdapter.Factory callAdapterFactory;
        private OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        private Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        private Map<String, String> headers;
        private SSLSocketFactory sslSocketFactory;
        private HostnameVerifier hostnameVerifier;
        private Call.Factory callFactory;
        private File cacheDirectory;
        private ConnectionPool connectionPool;
        private Proxy proxy;

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * -1 maps to 1000 seconds. build() later sets 240 seconds unconditionally, so neither
         * value reaches the built client.
         */
        public Builder setConnectTimeout(int connectTimeout, TimeUnit unit) {
            if (connectTimeout != -1) {
                okHttpBuilder.connectTimeout(connectTimeout, unit);
            } else {
                okHttpBuilder.connectTimeout(1000, TimeUnit.SECONDS);
            }
            return this;
        }

        /**
         * Same -1 rule as setConnectTimeout, and also overridden by the 240-second write timeout
         * in build().
         */
        public Builder setWriteTimeout(int timeout, TimeUnit timeUnit) {
            if (timeout != -1) {
                okHttpBuilder.writeTimeout(timeout, timeUnit);
            } else {
                okHttpBuilder.writeTimeout(1000, TimeUnit.SECONDS);
            }
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            okHttpBuilder.addInterceptor(NullUtils.checkNotNull(interceptor, "interceptor == null"));
            return this;
        }

        /**
         * Headers added here apply to every call of the built client, in addition to the per-call
         * interceptor from request().
         */
        public Builder addHeaders(Map<String, String> head) {
            HeaderInterceptor intercept = new HeaderInterceptor(NullUtils.checkNotNull(head, "header == null"));
            okHttpBuilder.addInterceptor(intercept);
            return this;
        }

        /**
         * Max-age of 3 * 24 * 60 * 60 = 259200 seconds, i.e. three days.
         */
        public Builder setCache(Cache cache) {
            setCacheMaxAge(cache, 3 * 24 * 60 * 60);
            return this;
        }

        public Builder setCacheMaxAge(Cache cache, int cacheTime) {
            setCacheControl(cache, String.format("max-age=%d", cacheTime));
            return this;
        }

        /**
         * Reads the static appContext, not this Builder's context. Inside build() that is the
         * context just stored; called before any build, it may still be null.
         */
        public Builder setCacheControl(Cache cache, String cacheControl) {
            addInterceptor(new CacheControlInterceptor(appContext, cacheControl));
            this.httpCache = cache;
            return this;
        }

        public Builder setShowLoading(boolean showLoading) {
            this.showLoading = showLoading;
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = NullUtils.checkNotNull(baseUrl, "baseUrl == null");
            return this;
        }

        public Builder setHeaders(Map<String, String> head) {
            headers = head;
            return this;
        }

        public Builder setHostnameVerifier(HostnameVerifier hostnameVerifier) {
            this.hostnameVerifier = hostnameVerifier;
            return this;
        }

        public Builder setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
            this.sslSocketFactory = sslSocketFactory;
            return this;
        }

        public Builder setRetryOnFailure(boolean retryOnFailure) {
            this.retryOnFailure = retryOnFailure;
            return this;
        }

        public ResultCallbacks build() {
            if (baseUrl == null)
                throw new IllegalStateException("Base URL required.");
            if (okHttpBuilder == null)
                throw new IllegalStateException("okhttpBuilder required.");
            if (retrofitBuilder == null)
                throw new IllegalStateException("retrofitBuilder required.");

            // These fixed values overwrite any setConnectTimeout, setWriteTimeout or
            // setRetryOnFailure call: 240 s to connect and write, 120 s to read, and no retry on
            // connection failure.
            okHttpBuilder.retryOnConnectionFailure(false);
            okHttpBuilder.connectTimeout(240, TimeUnit.SECONDS);
            okHttpBuilder.writeTimeout(240, TimeUnit.SECONDS);
            okHttpBuilder.readTimeout(120, TimeUnit.SECONDS);

            // From here on the last build decides appContext, headers, showLoading and logEnabled
            // for every instance.
            appContext = context;
            ResultCallbacks.headers = headers;
            ResultCallbacks.showLoading = showLoading;
            ResultCallbacks.logEnabled = logEnabled;
            retrofitBuilder.baseUrl(baseUrl);
            // serializeNulls makes Gson write null fields as JSON null rather than leave them out,
            // for whatever Retrofit converts with this factory.
            if (converterFactory == null) {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                converterFactory = GsonConverterFactory.create(gsonBuilder.create());
            }
            retrofitBuilder.addConverterFactory(converterFactory);
            if (callAdapterFactory == null) {
                callAdapterFactory = RxJavaCallAdapterFactory.create();
            }
            retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
            // loggingEnabled stays true in this class, so full bodies are logged in debuggable
            // builds. setLogEnabled only sets the static logEnabled.
            if (loggingEnabled && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                okHttpBuilder.addInterceptor(logging);
            }
            if (sslSocketFactory != null) {
                okHttpBuilder.sslSocketFactory(sslSocketFactory);
            }
            if (hostnameVerifier != null) {
                okHttpBuilder.hostnameVerifier(hostnameVerifier);
            }

            // The default cache is retrofit_cache under the app's cache directory, sized 10 * 1024
            // * 1024 bytes (10 MiB). If creating it fails, httpCache stays null and the client
            // gets no cache.
            if (cacheDirectory == null && appContext.getCacheDir() != null) {
                cacheDirectory = new File(appContext.getCacheDir(), "retrofit_cache");
            }
            try {
                if (httpCache == null) {
                    httpCache = new Cache(cacheDirectory, 10 * 1024 * 1024);
                }
            } catch (Exception e) {
                LogUtil.e("OKHttp Could not create http cache ---> " + e);
            }
            okHttpBuilder.cache(httpCache);
            // Adds a CacheControlInterceptor with max-age=259200. It comes after the debug logging
            // interceptor, and OkHttp runs application interceptors in the order they were added.
            setCache(httpCache);

            if (connectionPool == null) {
                // Up to 5 idle connections, each kept alive for 8 seconds.
                connectionPool = new ConnectionPool(5, 8, TimeUnit.SECONDS);
            }
            okHttpBuilder.connectionPool(connectionPool);
            if (proxy == null)
                okHttpBuilder.proxy(proxy);
            // Cookies for every call go through a DataStore built on the Builder's context.
            okHttpBuilder.cookieJar(new DataStore(context));

            if (callFactory != null) {
                retrofitBuilder.callFactory(callFactory);
            }

            // The client is built last, after every interceptor, the cache and the cookie jar are
            // in place. Anything added to okHttpBuilder afterwards would not reach it.
            okHttpClient = okHttpBuilder.build();
            retrofitBuilder.client(okHttpClient);

            // From now on, getInstance compares ApiConfig.baseUrl with this retrofit, and
            // request() derives its clients from it.
            ResultCallbacks.retrofit = retrofitBuilder.build();
            apiService = ResultCallbacks.retrofit.create(ApiService.class);
            return new ResultCallbacks(apiService);
        }
    }

    // 收集泛型接口的类型参数（含一层嵌套的类型参数）
    private List<Type> getTypeArguments(Type[] rawType) {
        // Collects, in order, the type arguments of every generic interface the class implements,
        // plus one nested level. Example: a class implementing ResponseCallback<ListResponse<Foo>>
        // gives [ListResponse<Foo>, Foo], and callers take element 0. Only interfaces declared
        // directly on the class count, so a lambda, or a subclass of a class that implements the
        // interface, gets [null] and thus raw text. A generic interface listed before
        // ResponseCallback would supply element 0 instead.
        List<Type> list = new ArrayList<>();
        for (Type type : rawType) {
            if (type instanceof ParameterizedType) {// 判断获取到的type类型是否是参数类型
                for (Type t : ((ParameterizedType) (type)).getActualTypeArguments()) {
                    list.add(t);
                    if (t instanceof ParameterizedType) {// 判断获取到的type类型是否是参数类型
                        for (Type tm : ((ParameterizedType) (t)).getActualTypeArguments()) {
                            list.add(tm);
                        }
                    }
                }
            }
        }
        // No type argument: null, so ResponseSubscriber hands over the raw text.
        if (list.isEmpty()) {
            list.add(null);
        }
        return list;

    }

    public void postJson(String url, BaseRequest request, ResponseCallback callback) {
        try {
            RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), request.toString());
            // Being offline only adds a toast: the call is still made and its failure reaches
            // onError.
            if (appContext instanceof Activity && appContext != null && !NetWorkUtils.isNetWorkConnected(appContext)) {
                ToastUtils.showShort(appContext.getString(R.string.errorNet));
            }
            // The dialog is shown before subscribing, and the subscriber dismisses it on
            // completion, error or data.
            showLoadingDialog();
            Type[] rawType = callback.getClass().getGenericInterfaces();
            if (getTypeArguments(rawType) == null && getTypeArguments(rawType).size() == 0) {
                return;
            }
            // Element 0 is the callback's type argument, or null, which makes the subscriber hand
            // over raw text.
            final Type responseType = getTypeArguments(rawType).get(0);
            // Each call replaces lastSubscriber, so cancelRequest reaches only the newest call.
            lastSubscriber = new ResponseSubscriber(responseType, callback);
            apiService.postJson(url, body)
                    .compose(transformer)
                    .subscribe(lastSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void uploadFile(String url, File file, Map<String, Object> map, ResponseCallback callback) {
        try {
            if (appContext instanceof Activity && appContext != null && !NetWorkUtils.isNetWorkConnected(appContext)) {
                ToastUtils.showShort(appContext.getString(R.string.errorNet));
            }
            Map<String, Object> params = new HashMap<String, Object>(16);
            // Writes flag=0 into the caller's own map, which is then passed along with the file to
            // the service.
            map.put("flag", "0");
            showLoadingDialog();
            Type[] rawType = callback.getClass().getGenericInterfaces();
            if (getTypeArguments(rawType) == null && getTypeArguments(rawType).size() == 0) {
                return;
            }

            RequestBody requestFile;
            // The media type comes from FileUtil.getFileType's result: "jpg" and "png" go under
            // image/, "mp4" under video/, and any other value under application/.
            String fileType = FileUtil.getFileType(file.getPath());

            String headImage = "image/";
            if ("jpg".equals(fileType) || "png".equals(fileType)) {
                requestFile = RequestBody.create(MediaType.parse(headImage + fileType), file);
            } else if ("mp4".equals(fileType)) {
                headImage = "video/";
                requestFile = RequestBody.create(MediaType.parse(headImage + fileType), file);
            } else {
                headImage = "application/";
                requestFile = RequestBody.create(MediaType.parse(headImage + fileType), file);
            }


            // The file goes in a form part named "file", under the file's own name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            final Type responseType = getTypeArguments(rawType).get(0);
            lastSubscriber = new ResponseSubscriber(responseType, callback);

            apiService.uploadFile(url, body, map)
                    .compose(transformer)
                    .subscribe(lastSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void postLargeCode(String url, String code, ResponseCallback callback) {
        try {
            Map<String, Object> params = new HashMap<String, Object>(16);
            // The code is sent as the single parameter largeCode.
            params.put("largeCode", code);
            Map<String, Object> headParams = new HashMap<String, Object>(16);
            if (appContext instanceof Activity && appContext != null && !NetWorkUtils.isNetWorkConnected(appContext)) {
                ToastUtils.showShort(appContext.getString(R.string.errorNet));
            }

            showLoadingDialog();
            Type[] rawType = callback.getClass().getGenericInterfaces();
            if (getTypeArguments(rawType) == null && getTypeArguments(rawType).size() == 0) {
                return;
            }
            final Type responseType = getTypeArguments(rawType).get(0);
            lastSubscriber = new ResponseSubscriber(responseType, callback);

            apiService.postLargeCode(url, params)
                    .compose(transformer)
                    .subscribe(lastSubscriber);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void downloadFile(String url, String subDirectory, String aid, String name, boolean isDel, final FileSaveCallback callback) {
        try {

            showLoadingDialog();
            Map<String, Object> params = new HashMap<String, Object>(16);
            // fileName, isDel and aid are the download's parameters.
            params.put("fileName", name);
            params.put("isDel", isDel);
            params.put("aid", aid);
            Map<String, Object> headParams = new HashMap<String, Object>(16);
            // Parameters take effect only for the first download of a URL on this client. A later
            // call with the same URL reuses that observable, with the old fileName, aid and isDel.
            if (activeRequests.get(url) == null) {
                uploadObservable = apiService.downloadFile(url, params);
                activeRequests.put(url, uploadObservable);
            } else {
                uploadObservable = activeRequests.get(url);
            }

            // Works as a toggle on FileDownloader.downloading. While a download runs, a call
            // cancels it through the static subscription, closes the dialog and marks it cancelled
            // instead of starting a new one; the call after that starts a download again.
            if (FileDownloader.downloading) {
                if (downloadSubscription != null) {
                    downloadSubscription.unsubscribe();
                }
                if (loadingDialog != null) {
                    CommonDialogUtils.dismissLoadingDialog(loadingDialog);
                }
                FileDownloader.downloading = false;
                FileDownloader.cancelled = true;
            } else {
                // The static FileDownloader fields are set before subscribing, so they already
                // hold this download's name and subdirectory when it starts.
                FileDownloader.customFileName = name;
                FileDownloader.subDirectory = subDirectory;
                FileDownloader.downloading = true;
                downloadSubscription = uploadObservable
                        .compose(transformer)
                        .subscribe(new FileSaveSubscriber(callback, appContext, loadingDialog));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void postList(String url, List list, ResponseCallback callback) {
        try {
            if (appContext instanceof Activity && appContext != null && !NetWorkUtils.isNetWorkConnected(appContext)) {
                ToastUtils.showShort(appContext.getString(R.string.errorNet));
            }

            showLoadingDialog();
            Type[] rawType = callback.getClass().getGenericInterfaces();
            if (getTypeArguments(rawType) == null && getTypeArguments(rawType).size() == 0) {
                return;
            }
            final Type responseType = getTypeArguments(rawType).get(0);
            lastSubscriber = new ResponseSubscriber(responseType, callback);
            // The list is serialized with a plain Gson, which unlike the converter built in
            // Builder.build leaves null fields out.
            RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), new Gson().toJson(list));
            apiService.postList(url, body)
                    .compose(transformer)
                    .subscribe(lastSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void postForm(String url, Map params, ResponseCallback callback) {
        try {
            if (appContext instanceof Activity && appContext != null && !NetWorkUtils.isNetWorkConnected(appContext)) {
                ToastUtils.showShort(appContext.getString(R.string.errorNet));
            }

            Map<String, Object> headParams = new HashMap<String, Object>(16);
            showLoadingDialog();
            Type[] rawType = callback.getClass().getGenericInterfaces();
            if (getTypeArguments(rawType) == null && getTypeArguments(rawType).size() == 0) {
                return;
            }
            final Type responseType = getTypeArguments(rawType).get(0);
            lastSubscriber = new ResponseSubscriber(responseType, callback);

            // The params map goes to the service unchanged.
            apiService.postForm(url, params)
                    .compose(transformer)
                    .subscribe(lastSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void postFormWithJson(String url, Map param, BaseRequest body, ResponseCallback callback) {
        try {
            Map<String, Object> headParams = new HashMap<String, Object>(16);
            RequestBody request = RequestBody.create(MediaType.parse("Content-Type, application/json"), body.toString());
            if (appContext instanceof Activity && appContext != null && !NetWorkUtils.isNetWorkConnected(appContext)) {
                ToastUtils.showShort(appContext.getString(R.string.errorNet));
            }
            showLoadingDialog();
            Type[] rawType = callback.getClass().getGenericInterfaces();
            if (getTypeArguments(rawType) == null && getTypeArguments(rawType).size() == 0) {
                return;
            }
            final Type responseType = getTypeArguments(rawType).get(0);
            lastSubscriber = new ResponseSubscriber(responseType, callback);

            // Sends the param map together with body.toString() as a JSON request body.
            apiService.postFormWithJson(url, param, request)
                    .compose(transformer)
                    .subscribe(lastSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 按渠道订单号查询订单
    public void getChannelOrder(String url, String channelOrderNo, ResponseCallback callback) {
        try {
            Map<String, Object> params = new HashMap<>(16);
            // channelOrderNo is the only parameter sent.
            params.put("channelOrderNo", channelOrderNo);
            Map<String, Object> headParams = new HashMap<>(16);
            if (appContext instanceof Activity && appContext != null && !NetWorkUtils.isNetWorkConnected(appContext)) {
                ToastUtils.showShort(appContext.getString(R.string.errorNet));
            }
            showLoadingDialog();
            Type[] rawType = callback.getClass().getGenericInterfaces();
            if (getTypeArguments(rawType) == null && getTypeArguments(rawType).size() == 0) {
                return;
            }
            final Type responseType = getTypeArguments(rawType).get(0);
            lastSubscriber = new ResponseSubscriber(responseType, callback);
            apiService.getChannelOrder(url, params)
                    .compose(transformer)
                    .subscribe(lastSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops only the latest call's subscriber, so its callback will not run. Earlier calls still
     * in flight keep going; cancelAll stops them all.
     */
    public void cancelRequest() {
        if (lastSubscriber != null)
            lastSubscriber.unsubscribe();

    }

    /**
     * Drops this screen's requests still in flight, so none of their callbacks runs, and closes
     * its loading dialog (BaseActivity calls it when the screen stops). The screen gets a fresh
     * client on its next request.
     */
    public void cancelAll() {
        // clear() unsubscribes and removes every subscriber but leaves the composite open, so this
        // instance can still take new calls.
        subscriptions.clear();
        if (loadingDialog != null) {
            CommonDialogUtils.dismissLoadingDialog(loadingDialog);
        }
        // Locks on the class, as the static synchronized getInstance and newInstance do, because
        // all of them read and write the same map.
        synchronized (ResultCallbacks.class) {
            clients.remove(context);
        }
    }
}
