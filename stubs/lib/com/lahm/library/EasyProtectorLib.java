// Stand-in for EasyProtector's com.lahm.library.EasyProtectorLib, which is not served:
// the emulator check, done on the android.os.Build fields.
package com.lahm.library;

import android.content.Context;
import android.os.Build;

public class EasyProtectorLib {

    /**
     * checkIsRunningInEmulator: true when the Build fields are those of an emulator.
     */
    public static boolean checkIsRunningInEmulator(Context context) {
        // Reads only Build fields and ignores the context, unlike the library, which also probes
        // baseband and sensors.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "sdk".equals(Build.PRODUCT)
                || "google_sdk".equals(Build.PRODUCT)
                || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE);
    }
}
