/*
 * Lets an OkHttp Cookie go through Java serialization. Both cookie fields are transient, so the
 * stream carries only what the custom methods write. writeObject writes the cookie's fields one by
 * one, readObject rebuilds a new Cookie from them, and getCookies returns the rebuilt cookie when
 * there is one and the wrapped cookie otherwise.
 */
package com.garnorex.car.http2;

import okhttp3.Cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class PersistentCookie implements Serializable {

    private transient final Cookie cookie;
    private transient Cookie clientCookie;

    public PersistentCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * Reads in the order writeObject wrote: name, value, expiry, domain, path, then the secure,
     * httpOnly and hostOnly flags. The trailing persistent flag is left unread.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        builder = builder.expiresAt(expiresAt);

        // hostOnly picks between exact-host matching (hostOnlyDomain) and matching that also
        // covers subdomains (domain), so the rebuilt cookie matches the same hosts as the written
        // one.
        if (hostOnly)
            builder = builder.hostOnlyDomain(domain);
        else
            builder = builder.domain(domain);

        builder = builder.path(path);

        if (secure)
            builder = builder.secure();
        if (httpOnly)
            builder = builder.httpOnly();

        clientCookie = builder.build();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.expiresAt());
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
        out.writeBoolean(cookie.persistent());
    }

    /**
     * After deserialization the final transient cookie field is null, because it is not restored.
     * The rebuilt clientCookie therefore takes its place; a freshly constructed instance returns
     * the wrapped cookie.
     */
    public Cookie getCookies() {
        Cookie bestCookie = cookie;
        if (clientCookie != null) {
            bestCookie = clientCookie;
        }

        return bestCookie;
    }
}
