// Stand-in for the face SDK's network settings (NetworkConfig), which ships only inside the SDK's AAR: the
// one HTTP client of the SDK and the face server's address (see core.util.ApiUrls).
package com.tencent.cloud.huiyansdkface.common.util;

import com.tencent.cloud.huiyansdkface.core.util.ApiUrls;
import com.tencent.cloud.huiyansdkface.http.NetClient;

public final class NetworkConfig {
    private static final NetClient CLIENT = new NetClient();

    private NetworkConfig() {
    }

    public static NetClient getHttpClient() {
        return CLIENT;
    }

    public static String getBaseUrl() {
        return ApiUrls.getBaseUrl();
    }

    public static String getLoginPath(boolean encrypted) {
        return ApiUrls.getLoginPath(encrypted);
    }
}
