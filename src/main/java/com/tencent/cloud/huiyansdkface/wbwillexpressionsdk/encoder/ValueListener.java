/*
 * Callback interface with separate methods for double, int and boolean values.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder;

public interface ValueListener {
    void onDoubleValue(double value);

    void onIntValue(int value);

    void onBooleanValue(boolean value);
}
