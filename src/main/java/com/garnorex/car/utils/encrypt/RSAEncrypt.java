/*
 * RSA encryption and decryption with PKCS#1 v1.5 padding, reached through a lazily created single
 * instance or a public constructor. Ciphertext leaves encrypt as a Base64 string. decrypt(String)
 * expects that Base64 form, while decrypt(byte[]) takes raw cipher bytes. The one-argument
 * overloads fall back to the static default keys in AbsEncrypt, and EncryptUtil.setRSAPrivateKey
 * sets the private one. Each call builds a new Cipher, so calls share no cipher state.
 */
package com.garnorex.car.utils.encrypt;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAEncrypt extends AbsEncrypt {
    private static RSAEncrypt rsaEncrypt;
    private final String ALGORITHM = "RSA/None/PKCS1Padding";

    public RSAEncrypt() {

    }

    public static RSAEncrypt getInstance() {
        if (rsaEncrypt == null) {
            rsaEncrypt = new RSAEncrypt();
        }
        return rsaEncrypt;
    }

    /**
     * The string must be Base64 of an X.509 SubjectPublicKeyInfo structure, and invalid input
     * makes decoding or key generation throw.
     */
    public static PublicKey getPublicKey(final String publicKeyStr) throws Exception {
        byte[] decoded = android.util.Base64.decode(publicKeyStr, android.util.Base64.DEFAULT);
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(decoded);
        // KeyFactory takes a plain algorithm name, not a cipher transformation string.
        KeyFactory kf = KeyFactory.getInstance("RSA");
        return kf.generatePublic(x509EncodedKeySpec);
    }

    public String encrypt(String content) throws Exception {
        return encrypt(content, DEFAULT_RSA_PUBLIC_KEY);
    }

    /**
     * The key is cast to RSAPublicKey, so any other type throws ClassCastException. With a single
     * doFinal and PKCS#1 v1.5 padding, the plaintext may be at most the key length minus 11 bytes,
     * for example 245 bytes for a 2048-bit key.
     */
    public String encrypt(String content, Object publickey) throws Exception {
        RSAPublicKey rsaPublicKey = (RSAPublicKey) publickey;
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
        byte[] encryptBytes = cipher.doFinal(content.getBytes(getEncCodeing()));
        return Base64.encodeBase64String(encryptBytes);
    }

    /**
     * Encrypts the bytes unchanged, with no charset conversion, but still returns Base64 text.
     */
    public String encrypt(byte[] srcBuffer, Object publickey) throws Exception {
        RSAPublicKey rsaPublicKey = (RSAPublicKey) publickey;
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
        byte[] encryptBytes = cipher.doFinal(srcBuffer);
        return Base64.encodeBase64String(encryptBytes);
    }

    public String decrypt(String content) throws Exception {
        return decrypt(content, AbsEncrypt.DEFAULT_RSA_PRIVATE_KEY);
    }

    /**
     * Base64-decodes the input before decrypting, mirroring encrypt(String, Object). The resulting
     * bytes are read back in the getEncCodeing() charset.
     */
    public String decrypt(String content, Object privateKey) throws Exception {
        RSAPrivateKey rsaPrivateKey = (RSAPrivateKey) privateKey;
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, rsaPrivateKey);
        byte[] descryptBytes = cipher.doFinal(Base64.decodeBase64(content));
        return new String(descryptBytes, getEncCodeing());
    }

    /**
     * Takes raw ciphertext, so Base64 output from encrypt must be decoded before it is passed
     * here.
     */
    public String decrypt(byte[] srcBuffer, Object privateKey) throws Exception {
        RSAPrivateKey rsaPrivateKey = (RSAPrivateKey) privateKey;
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, rsaPrivateKey);
        byte[] descryptBytes = cipher.doFinal(srcBuffer);
        return new String(descryptBytes, getEncCodeing());
    }

    public int getKeyLen() {
        return 0;
    }

    public String getEncryptName() {
        return EncryptUtil.EncryptType.RSA.name();
    }

}
