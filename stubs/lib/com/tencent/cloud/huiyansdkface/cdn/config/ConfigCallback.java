// Stand-in for the face SDK's CDN config callback (ConfigCallback), which ships only inside the SDK's AAR:
// told once the config is there (fetched, stored or default).
package com.tencent.cloud.huiyansdkface.cdn.config;

public interface ConfigCallback {
    void onFinish();
}
