/*
 * Returns the reference unchanged, or throws NullPointerException with the message if it is null.
 */
package com.garnorex.car.utils;

public class NullUtils {
    public static <T> T checkNotNull(final T reference, String message) {
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }
}
