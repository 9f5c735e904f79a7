// Stand-in for the face SDK's config value reader (ConfigValueParser), which ships only inside the SDK's AAR:
// reads a number from the CDN config's text; an empty, unreadable or out-of-range value leaves the current
// value (min: the smallest value taken; min and max: the range taken).
package com.tencent.cloud.huiyansdkface.core.utils;

import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

public class ConfigValueParser {

    public static int parse(String text, int current, String name) {
        return parse(text, current, name, Integer.MIN_VALUE);
    }

    public static int parse(String text, int current, String name, int min) {
        Double value = read(text, name);
        return value == null || value < min ? current : (int) Math.round(value);
    }

    public static long parse(String text, long current, String name) {
        return parse(text, current, name, Long.MIN_VALUE);
    }

    public static long parse(String text, long current, String name, long min) {
        Double value = read(text, name);
        return value == null || value < min ? current : Math.round(value);
    }

    public static float parse(String text, float current, String name) {
        return parse(text, current, name, -Float.MAX_VALUE, Float.MAX_VALUE);
    }

    public static float parse(String text, float current, String name, float min, float max) {
        Double value = read(text, name);
        return value == null || value < min || value > max ? current : value.floatValue();
    }

    /** An angle in degrees, from -180 to 180. */
    public static float parseAngle(String text, float current, String name) {
        return parse(text, current, name, -180f, 180f);
    }

    private static Double read(String text, String name) {
        if (TextUtils.isEmpty(text)) {
            HyLogger.debug("GetCdnInfo", name + " is empty, use default");
            return null;
        }
        try {
            double value = Double.parseDouble(text.trim());
            HyLogger.debug("GetCdnInfo", name + "=" + value);
            return value;
        } catch (NumberFormatException e) {
            HyLogger.error("GetCdnInfo", name + " is not a number: " + text);
            return null;
        }
    }
}
