// Stand-in for the face-verification SDK entry's keyLicence check, which ships only inside the SDK's AAR.
// This build has no face licence (the app passes the placeholder YOUR_FACE_LICENCE), so every licence is
// refused.
package com.tencent.cloud.huiyansdkface.d.b;

import android.content.Context;

final class KeyLicenceCheck {

    private KeyLicenceCheck() {
    }

    /**
     * Returns why the licence is refused for this app id and package. No licence is ever accepted.
     */
    static String refusal(Context context, String appId, String keyLicence) {
        if (keyLicence == null || keyLicence.isEmpty()) {
            return "keyLicence is empty";
        }
        return "keyLicence is not valid for appId " + appId + " and package " + context.getPackageName();
    }
}
