// Stand-in for the face SDK's will manager (WillManager), which ships only inside the SDK's AAR: whether this
// verification runs the will step (the app started it as a will verification), and stopping the step (see
// ProviderManager).
package com.tencent.cloud.huiyansdkface.facelight.provider;

public class WillManager extends ProviderManager {
    private static volatile boolean willEnabled;

    private WillManager() {
    }

    public static boolean isWillEnabled() {
        return willEnabled;
    }

    public static void setWillEnabled(boolean enabled) {
        willEnabled = enabled;
    }
}
