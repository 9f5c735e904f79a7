/*
 * Base64 encoding exposed through the shared encrypt and decrypt API as a lazily created single
 * instance. Strings go to bytes and back in the charset from getEncCodeing(). The keyed overloads
 * ignore the key.
 */
package com.garnorex.car.utils.encrypt;

public class Base64Encrypt extends AbsEncrypt {
    private static Base64Encrypt base64Encrypt;

    public static Base64Encrypt getInstance() {
        if (base64Encrypt == null) {
            base64Encrypt = new Base64Encrypt();
        }
        return base64Encrypt;
    }

    public String encrypt(String content) throws Exception {
        byte[] encryptBytes = Base64.encodeBase64(content.getBytes(getEncCodeing()));
        return new String(encryptBytes, getEncCodeing());
    }

    /**
     * The key is unused, so the output matches encrypt(content).
     */
    public String encrypt(String content, Object key) throws Exception {
        byte[] encryptBytes = Base64.encodeBase64(content.getBytes(getEncCodeing()));
        return new String(encryptBytes, getEncCodeing());
    }

    public String decrypt(String content) throws Exception {
        byte[] encryptBytes = Base64.decodeBase64(content.getBytes(getEncCodeing()));
        return new String(encryptBytes, getEncCodeing());
    }

    public String decrypt(String content, Object key) throws Exception {
        byte[] encryptBytes = Base64.decodeBase64(content.getBytes(getEncCodeing()));
        return new String(encryptBytes, getEncCodeing());
    }

    /**
     * Returns zero because no key is involved.
     */
    public int getKeyLen() {
        return 0;
    }

    public String getEncryptName() {
        return EncryptUtil.EncryptType.BASE64.name();
    }
}
