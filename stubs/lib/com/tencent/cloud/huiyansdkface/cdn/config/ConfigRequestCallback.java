// Stand-in for the face SDK's CDN request callback (ConfigRequestCallback), which ships only inside the SDK's
// AAR: without a fetched config the loader takes the config it stored or its default; then the caller is
// told.
package com.tencent.cloud.huiyansdkface.cdn.config;

import android.content.Context;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

public class ConfigRequestCallback {
    private final CdnConfigLoader loader;
    private final Context context;
    private final String language;
    private final ConfigCallback callback;

    public ConfigRequestCallback(CdnConfigLoader loader, Context context, String language, ConfigCallback callback) {
        this.loader = loader;
        this.context = context;
        this.language = language;
        this.callback = callback;
    }

    public void onFailed(String reason) {
        HyLogger.warn("GetCdnInfo", "get cdn config failed: " + reason);
        loader.loadConfig(context, language);
    }

    public void onFinish() {
        if (callback != null) {
            callback.onFinish();
        }
    }
}
