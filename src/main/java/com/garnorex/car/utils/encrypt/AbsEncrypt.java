/*
 * Base class for IEncrypt implementations, giving them a fixed UTF-8 charset and static default
 * RSA keys for encrypt and decrypt calls made without a key.
 */
package com.garnorex.car.utils.encrypt;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

/**
 * 加解密实现的基类：公用的字符集和默认 RSA 密钥
 */
public abstract class AbsEncrypt implements IEncrypt {

    /**
     * 不带密钥的 RSAEncrypt.encrypt(String) 使用的公钥
     */
    public static RSAPublicKey DEFAULT_RSA_PUBLIC_KEY;

    /**
     * 不带密钥的 RSAEncrypt.decrypt(String) 使用的私钥，由 EncryptUtil.setRSAPrivateKey 设置
     */
    public static RSAPrivateKey DEFAULT_RSA_PRIVATE_KEY;

    /**
     * 文本与字节互转用的字符集
     */
    public String getEncCodeing() {
        // Subclasses can override this to change the charset for all their text conversions.
        return "UTF-8";
    }
}
