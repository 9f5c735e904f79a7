/*
 * Keeps OkHttp cookies grouped by request host in memory and mirrors the persistent ones in shared
 * preferences, so the constructor can rebuild the memory map from disk. Each cookie's key is built
 * from the host, '|', name, '@', domain and path. The inner map and the preferences use the same
 * key, so removing by key keeps the two in step. On disk, cookies are stored as a Java-serialized
 * PersistentCookie written out as lowercase hex.
 */
package com.garnorex.car.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnorex.car.http2.PersistentCookie;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies by host, kept in memory and in the shared preferences "cookie_store" (one entry per
 * cookie, the serialized PersistentCookie as hex), so they outlive the process.
 */
public class CookieStore {
    private final SharedPreferences prefs;
    private final Map<String, Map<String, Cookie>> cookies = new ConcurrentHashMap<>();

    public CookieStore(Context context) {
        // Rebuilds memory from disk by hex-decoding every stored value. Entries that fail to
        // decode are skipped but left in the preferences.
        prefs = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Cookie cookie = decode((String) entry.getValue());
            if (cookie != null) {
                String host = entry.getKey().substring(0, entry.getKey().indexOf('|'));
                hostCookies(host).put(entry.getKey(), cookie);
            }
        }
    }

    /**
     * The unexpired cookies of the URL's host that match the URL; expired ones are removed.
     */
    public List<Cookie> loadCookies(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> map = hostCookies(url.host());
        for (Map.Entry<String, Cookie> entry : map.entrySet()) {
            Cookie cookie = entry.getValue();
            // Expired cookies are dropped from both memory and preferences during the loop.
            // ConcurrentHashMap allows removal while iterating without a
            // ConcurrentModificationException.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                map.remove(entry.getKey());
                prefs.edit().remove(entry.getKey()).apply();
            } else if (cookie.matches(url)) {
                // Cookie.matches checks the URL's domain, path and the secure flag, so one host's
                // map may hold cookies that only some of its URLs receive.
                result.add(cookie);
            }
        }
        return result;
    }

    /**
     * Stores or replaces the cookie (same name, domain and path) for the URL's host; a cookie that
     * has already expired deletes the stored one.
     */
    public void saveCookie(HttpUrl url, Cookie cookie) {
        String key = url.host() + "|" + cookie.name() + "@" + cookie.domain() + cookie.path();
        Map<String, Cookie> map = hostCookies(url.host());
        // A server deletes a cookie by sending it already expired, so this branch removes the
        // stored copy instead of saving the new one.
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            map.remove(key);
            prefs.edit().remove(key).apply();
            return;
        }
        map.put(key, cookie);
        // Session cookies live in memory only.
        String encoded = cookie.persistent() ? encode(cookie) : null;
        // encode returns null when serialization fails. A persistent cookie that cannot be written
        // is then kept in memory only, and any older disk copy is removed.
        if (encoded != null) {
            prefs.edit().putString(key, encoded).apply();
        } else {
            prefs.edit().remove(key).apply();
        }
    }

    private Map<String, Cookie> hostCookies(String host) {
        // Creates the host's map on first use, so callers always get a map. The map is empty for
        // an unknown host, and a lookup leaves that empty entry behind.
        Map<String, Cookie> map = cookies.get(host);
        if (map == null) {
            map = new ConcurrentHashMap<>();
            cookies.put(host, map);
        }
        return map;
    }

    private static String encode(Cookie cookie) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(new PersistentCookie(cookie));
            out.close();
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes.toByteArray()) {
                // Masking turns each byte into 0..255 before formatting it as two lowercase
                // digits; for example, byte -1 becomes 255 and prints "ff".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (IOException e) {
            return null;
        }
    }

    private static Cookie decode(String hex) {
        // Reverses encode, two hex digits at a time. An odd-length string drops its last digit,
        // and a non-hex pair throws NumberFormatException out of decode.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            // getCookies rebuilds the OkHttp Cookie from the serialized wrapper. Any read failure
            // or unknown class gives null, which the caller treats as "skip this entry".
            return ((PersistentCookie) in.readObject()).getCookies();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
