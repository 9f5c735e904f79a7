/*
 * Gives the Robolectric tests their shared setup and user-like actions. start must run first in
 * each test: it resets static state left by earlier tests, starts a StubServer on a free port,
 * points both the app and the face SDK at it, and initialises AppPrefs. The action helpers advance
 * the main looper and real time together, since the app's work runs on the looper while server
 * calls take real time. The readers report only what is visible in a window, and the server
 * helpers work from the request log the StubServer keeps. tap shares one static last-tap time
 * among all callers.
 */
package com.garnorex.car;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.garnorex.car.activity.LoginActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.config.ApiConfig;

import com.google.android.material.textfield.TextInputLayout;
import com.tencent.cloud.huiyansdkface.core.util.ApiUrls;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/** Test support: the server stand-in in-process, the app pointed at it, taps, a bounded wait and what a window shows. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the stand-in on a free port and points the app's server-path setting at it. */
    public static StubServer start() throws Exception {
        // ButterKnife's shared click guard: a click that failed in an earlier test leaves it closed.
        Field guard = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // setAccessible is needed because these are private static fields of library classes.
        guard.setAccessible(true);
        guard.setBoolean(null, true);
        // EventBus's shared bus: screens of an earlier test are never stopped and would still take this test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With defaultInstance cleared, EventBus.getDefault() builds a new bus, so subscribers
        // registered in earlier tests stop receiving events.
        bus.set(null, null);
        // Port 0 lets the system pick a free port; baseUrl() reports the one actually bound.
        StubServer server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        // the face SDK's server setting: the stand-in serves the face server's paths too (FaceApi)
        ApiUrls.baseUrl = server.baseUrl();
        // AppPrefs must be initialised before the tests call it, for example isLoginState after
        // logging in.
        AppPrefs.init(RuntimeEnvironment.getApplication(), "geniusafc_user_sharedPreferences");
        return server;
    }

    /**
     * Runs the main looper until the condition holds, at most about thirty seconds. The looper's clock moves on
     * with the wait, as a device's does, so layout frames and delayed work run meanwhile.
     */
    public static boolean idleUntil(BooleanSupplier condition) {
        // 1500 rounds of 20 ms sleep give the thirty-second bound (1500 × 20 ms = 30 s), and the
        // looper clock advances 20 ms per round as well.
        for (int tries = 0; tries < 1500; tries++) {
            // The looper runs before the first check, so even an already-true condition runs
            // pending work once; callers use idleUntil(() -> true) for that.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The real sleep gives other threads, such as those making HTTP calls to the
                // server, time to finish before the next check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // An interrupt ends the wait early with false and sets the flag again for the
                // caller.
                return false;
            }
        }
        return false;
    }

    /**
     * Wall-clock time of the last tap in this JVM; it starts at zero, so the first tap never
     * waits.
     */
    private static long lastTap;

    /** Taps a view as a person would: not within the app's 1.5 s double-tap guard (real time) of the last tap. */
    public static void tap(View view) {
        // Example: a tap 400 ms after the previous one sleeps 1600 − 400 = 1200 ms; 1600 leaves a
        // 100 ms margin over the 1.5 s guard.
        long wait = lastTap + 1600 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A second of looper time runs queued work before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        lastTap = System.currentTimeMillis();
        // idle runs what the click posted, without moving the clock further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible texts under a view, joined by new lines. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * A hidden view ends the walk for its whole subtree; a view's own text comes before its
     * children's.
     */
    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** What the latest dialog shows, or "" when none is showing. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is checked, so if it was dismissed the result is empty even
        // when an older dialog still shows.
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    /** What the latest toast says (the app's toasts carry their text in their own view). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        // A toast with a view is read from that view; one without falls back to the text
        // Robolectric recorded.
        return toast.getView() != null ? texts(toast.getView()).trim() : ShadowToast.getTextOfLatestToast();
    }

    /** Logs in on the login screen with the code the stand-in wrote to its log, as a person would. */
    public static void logIn(StubServer server, String phone) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextInputLayout) login.findViewById(R.id.ti_login_user)).getEditText().setText(phone);
        // llLoginXy is tapped before sending; LoginActivityTest shows the send is refused without
        // it.
        tap(login.findViewById(R.id.llLoginXy));
        tap(login.findViewById(R.id.mBtnSend));
        // The code is read from the server log; if none arrives the wait gives up silently, and
        // the failure shows at the login-state check.
        idleUntil(() -> smsCode(server, phone) != null);
        ((TextInputLayout) login.findViewById(R.id.ti_login_code)).getEditText().setText(smsCode(server, phone));
        tap(login.findViewById(R.id.mBtnNext));
        // Success is judged by the saved login state, and the server log goes into the error to
        // show what was requested.
        if (!idleUntil(AppPrefs::isLoginState)) {
            throw new AssertionError("login failed: " + server.log());
        }
    }

    /** Posts a form to the stand-in with a token, as the app does, and returns its answer. */
    public static String post(StubServer server, String path, String token) throws IOException {
        // HttpURLConnection runs on the calling thread, so the main looper does not run during the
        // request.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("JWT-TOKEN", token);
        connection.setDoOutput(true);
        // Closing the empty output stream sends the POST with no body.
        connection.getOutputStream().close();
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            // The \A delimiter reads the whole stream as one token; an empty answer makes next()
            // throw, and an HTTP error status makes getInputStream throw IOException.
            return in.useDelimiter("\\A").next();
        }
    }

    /** Posts a JSON body to the stand-in with a token, as the app does, and returns its answer. */
    public static String postJson(StubServer server, String path, String token, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("JWT-TOKEN", token);
        connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        connection.setDoOutput(true);
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** How many requests the stand-in logged that name the path. */
    public static long calls(StubServer server, String path) {
        // Counts every log line containing the path anywhere, so a path that is part of a longer
        // one also counts its lines.
        return server.log().stream().filter(line -> line.contains(path)).count();
    }

    /** A map of the given keys and values, in their order. */
    public static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Arguments alternate key and value; an odd count throws on the last key, and a repeated
        // key keeps its first position but takes the later value.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(String.valueOf(pairs[i]), pairs[i + 1]);
        }
        return map;
    }

    /** The last SMS code the stand-in's gateway wrote to its log for this phone. */
    public static String smsCode(StubServer server, String phone) {
        String code = null;
        Pattern pattern = Pattern.compile("SMS to " + phone + ": 验证码 (\\d{6})");
        List<String> log = server.log();
        // Every line is scanned and the last match wins, so a resent code replaces an earlier one;
        // null when no six-digit code was logged for the phone.
        for (String line : log) {
            Matcher matcher = pattern.matcher(line);
            if (matcher.find()) {
                code = matcher.group(1);
            }
        }
        return code;
    }

    /** The visible view under this one that shows the text, or null. */
    public static View find(View view, String text) {
        // Depth-first search that skips hidden subtrees and compares the whole text exactly,
        // returning the first match in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof test in the loop condition makes a view that is not a group end with
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Drags a slider from beside the value to it and lets go, as a finger does. */
    public static void slide(SeekBar bar, int progress) {
        // Laying out first sets width and padding; before layout the width is 0 and every progress
        // would map to the left padding.
        layOut(bar);
        // Maps progress onto the track; example: width 1080, no padding, max 100, progress 40
        // gives x = 1080 × 40 / 100 = 432.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / (float) bar.getMax();
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The finger lands 60 px to one side and then moves onto the value, so the bar sees a
        // drag; when x is 60 or less it lands to the right instead.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x > 60 ? x - 60 : x + 60, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the touch posted with 20 ms of looper time.
        idleUntil(() -> true);
    }

    /** Lays the view out on a 1080-pixel-wide screen now, as the next frame would after its data changed. */
    public static View layOut(View view) {
        // Exactly 1080 px wide and at most 1920 px high; the view is then placed at the top-left
        // with its measured height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }
}
