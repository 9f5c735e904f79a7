package com.garnorex.car;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.config.ApiConfig;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/** Test support: the server stand-in in-process, the app pointed at it, and a bounded wait on the main looper. */
public final class ServerSupport {
    private ServerSupport() {
    }

    /** Starts the stand-in on a free port and points the app's server-path setting at it. */
    public static StubServer start() throws IOException {
        StubServer server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        AppPrefs.init(RuntimeEnvironment.getApplication(), "geniusafc_user_sharedPreferences");
        return server;
    }

    /** Runs the main looper until the condition holds, at most ten seconds. */
    public static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The last SMS code the stand-in's gateway wrote to its log for this phone. */
    public static String smsCode(StubServer server, String phone) {
        String code = null;
        Pattern pattern = Pattern.compile("SMS to " + phone + ": 验证码 (\\d{6})");
        List<String> log = server.log();
        for (String line : log) {
            Matcher matcher = pattern.matcher(line);
            if (matcher.find()) {
                code = matcher.group(1);
            }
        }
        return code;
    }
}
