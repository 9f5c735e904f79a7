/*
 * Sends will ASR requests with a fresh key for each call and passes each reply to a
 * WillAsrCallback, which may call requestWillAsr again to retry.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.asr;

import android.content.Context;

import com.tencent.cloud.huiyansdkface.common.tools.CryptoUtil;
import com.tencent.cloud.huiyansdkface.common.tools.EncryptSwitch;
import com.tencent.cloud.huiyansdkface.common.tools.EnvConfig;
import com.tencent.cloud.huiyansdkface.http.HttpCall;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.GetWillAsr;

public class WillAsrRequester {
    static final String TAG = "c";

    /**
     * Shared with WillAsrCallback, which increments it before each retry; it is sent with every
     * request and never reset here.
     */
    int retryCount;
    public HttpCall request;
    /**
     * Set outside this class; when true, WillAsrCallback ignores any reply that arrives late.
     */
    public boolean stopped;
    int maxRetry;

    public WillAsrRequester(int i) {
        this.maxRetry = i;
    }

    public final void requestWillAsr(Context context, int scene, String sessionKey, String willNo, WillAsrListener willAsrListener) {
        // A new key is made on every call, retries included, and it is handed to the callback so
        // it can decrypt that reply.
        String privateKey = CryptoUtil.generateKey();
        boolean encrypted = EncryptSwitch.isEnabled();
        String enKey = CryptoUtil.encryptKey(encrypted, privateKey, "FaceWillAsr");
        this.request = GetWillAsr.requestExec(EnvConfig.getClient(), privateKey, enKey, encrypted, scene, sessionKey, willNo, this.retryCount, new WillAsrCallback(this, context, willAsrListener, scene, sessionKey, willNo, encrypted, privateKey, enKey));
    }
}
