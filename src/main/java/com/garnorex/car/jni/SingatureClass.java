/*
 * Loads native library "signature" on class initialization; both methods run natively.
 */
package com.garnorex.car.jni;

public class SingatureClass {
    static {
        System.loadLibrary("signature");
    }

    public native String verificationPackage(Object target);

    public native String verificationSign(Object target);
}
