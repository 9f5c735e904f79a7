/*
 * Null-tolerant wrapper around one SharedPreferences instance. Each read and write first checks
 * that init has supplied the instance, and each write commits synchronously and reports whether it
 * succeeded.
 */
package com.garnorex.car.applyinfo;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private SharedPreferences prefs = null;

    public PreferenceStore() {
    }

    public boolean contains(String key) {
        return prefs != null && prefs.contains(key);
    }

    public boolean getBoolean(String key, boolean def) {
        // Before init this returns false whatever def is, because the && short-circuits.
        return prefs != null && prefs.getBoolean(key, def);
    }

    public long getLong(String key, long def) {
        try {
            // Returns 0, not def, when the store is uninitialised or the read throws, for instance
            // when the key holds a value of another type.
            if (prefs != null)
                return prefs.getLong(key, def);
        } catch (Exception e) {
        }
        return 0;
    }

    public String getString(String key, String def) {
        if (prefs != null) {
            return prefs.getString(key, def);

        } else {
            // Before init the result is null rather than def.
            return null;

        }
    }

    public void init(Context context, String fileName) {
        // MODE_PRIVATE keeps the file to this app. A second call replaces the instance.
        prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

    }

    public boolean putBoolean(String key, boolean val) {
        if (prefs != null) {
            SharedPreferences.Editor eField = prefs.edit();
            eField.putBoolean(key, val);
            // commit writes before returning and gives false if the write failed.
            return eField.commit();
        } else {
            return false;

        }

    }

    public boolean putIntAsString(String key, int val) {
        if (prefs != null) {
            SharedPreferences.Editor eField = prefs.edit();
            // The int is kept as its decimal string, so 7 is stored as "7".
            eField.putString(key, String.valueOf(val));
            return eField.commit();
        } else {
            return false;

        }

    }

    public boolean putLong(String key, long val) {
        if (prefs != null) {
            SharedPreferences.Editor eField = prefs.edit();
            eField.putLong(key, val);
            return eField.commit();
        } else {
            return false;

        }
    }

    public boolean putString(String key, String val) {
        if (prefs != null) {
            SharedPreferences.Editor eField = prefs.edit();
            eField.putString(key, val);
            return eField.commit();
        } else {
            return false;

        }
    }
}
