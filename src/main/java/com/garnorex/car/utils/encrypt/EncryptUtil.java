/*
 * Lookup table from encryption type names to implementations, plus a setter for the RSA private
 * key used by default. The static map has only the BASE64 entry added here, so any other type name
 * returns null from getEncrypt until something else is put into the map.
 */
package com.garnorex.car.utils.encrypt;

import java.security.interfaces.RSAPrivateKey;
import java.util.HashMap;
import java.util.Map;

public class EncryptUtil {
    public enum EncryptType {AES, MD5, RSABC, RSA, AESJCE, AESNOJCE, BASE64, DESEDE, PBEMD5DES}

    ;
    /**
     * An anonymous HashMap subclass fills itself in an instance initializer. It declares
     * serialVersionUID because HashMap is Serializable.
     */
    public static Map<String, IEncrypt> encryptMap = new HashMap<String, IEncrypt>() {
        private static final long serialVersionUID = -46943572193690882L;

        {
            put(EncryptType.BASE64.name(), Base64Encrypt.getInstance());
        }

    };

    /**
     * Looks up by the enum's name, so for example AES returns null unless an AES entry exists.
     */
    public static IEncrypt getEncrypt(EncryptType type) {
        if (encryptMap.containsKey(type.name())) {
            return encryptMap.get(type.name());
        }
        return null;
    }

    /**
     * Stores the key in AbsEncrypt's static default, which RSAEncrypt.decrypt(String) reads.
     */
    public static void setRSAPrivateKey(RSAPrivateKey privateKey) {
        AbsEncrypt.DEFAULT_RSA_PRIVATE_KEY = privateKey;
    }

    public static IEncrypt getEncrypt(String encryptType) {
        if (encryptMap.containsKey(encryptType)) {
            return encryptMap.get(encryptType);
        }
        return null;
    }
}
