// Stand-in for the face SDK's environment settings (EnvConfig), which ships only inside the SDK's AAR: the
// SDK's one HTTP client (see common.util.NetworkConfig).
package com.tencent.cloud.huiyansdkface.common.tools;

import com.tencent.cloud.huiyansdkface.common.util.NetworkConfig;
import com.tencent.cloud.huiyansdkface.http.NetClient;

public final class EnvConfig {

    private EnvConfig() {
    }

    public static NetClient getClient() {
        return NetworkConfig.getHttpClient();
    }
}
