/*
 * Callback interface with a single method that delivers one boolean.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder;

public interface FlagListener {
    void onFlagChanged(boolean flag);
}
