/*
 * Compares the SHA-256 fingerprint of the app's own signing certificate with a fingerprint given
 * at construction. check() reads the package signatures through PackageManager and hashes the
 * first signer's certificate bytes. It then formats the digest as colon-separated upper-case hex
 * and compares it without regard to case. Any failure to read the signature makes check() return
 * false.
 */
package com.garnorex.car.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;

/**
 * 签名校验：本应用签名证书的 SHA-256 指纹与给定值比较
 */
public class SignCheck {
    private final Context context;
    /**
     * 正确的指纹，格式如 "60:5D:FF:..."（大写十六进制，冒号分隔）
     */
    private final String realCer;

    public SignCheck(Context context, String realCer) {
        this.context = context;
        this.realCer = realCer;
    }

    /**
     * 当前安装包签名证书的 SHA-256 指纹，取不到时为 null
     */
    private String getCertificateSHA256Fingerprint() {
        try {
            PackageManager pm = context.getPackageManager();
            Signature[] signatures;
            // From Android P the signing-info API is used; older releases only offer the
            // signatures field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                if (info.signingInfo == null) {
                    return null;
                }
                signatures = info.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                signatures = info.signatures;
            }
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // Only the first signer is hashed, so a package with several certificates is judged by
            // that one alone.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            return byte2HexFormatted(digest);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String byte2HexFormatted(byte[] bytes) {
        // Each byte takes two hex digits plus a separator, so 32 digest bytes give 32 * 3 - 1 = 95
        // characters; the builder is sized to 96.
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(':');
            }
            // Masking with 0xFF turns the signed byte into 0-255, so -1 prints as "FF" rather than
            // a negative number.
            sb.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return sb.toString();
    }

    /**
     * 指纹与给定值相同（忽略首尾空白和大小写）时为 true
     */
    public boolean check() {
        if (realCer == null) {
            return false;
        }
        String cer = getCertificateSHA256Fingerprint();
        // Only the expected value is trimmed, because the computed one never has spaces; spaces
        // around it or lower-case hex in it still match.
        return cer != null && cer.equalsIgnoreCase(realCer.trim());
    }
}
