// Stand-in for the face SDK's settings store (SpStorage), which ships only inside the SDK's AAR: text values in
// the SDK's own shared preferences.
package com.tencent.cloud.huiyansdkface.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpStorage {
    private final SharedPreferences preferences;

    public SpStorage(Context context) {
        preferences = context.getSharedPreferences("wbcf_face_sdk", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public Object get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
