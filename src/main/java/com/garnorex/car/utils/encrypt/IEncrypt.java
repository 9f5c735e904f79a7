/*
 * Contract for one cipher: encrypt and decrypt with the implementation's default key or with an
 * explicit key object, plus its key length and its name for lookup.
 */
package com.garnorex.car.utils.encrypt;

/**
 * 加解密算法的统一接口，EncryptUtil 按名字登记各实现
 */
public interface IEncrypt {

    String encrypt(String content) throws Exception;

    String encrypt(String content, Object key) throws Exception;

    String decrypt(String content) throws Exception;

    String decrypt(String content, Object key) throws Exception;

    /**
     * 密钥长度，无密钥的算法为 0
     */
    int getKeyLen();

    /**
     * 算法名，即 EncryptUtil.EncryptType 的枚举名
     */
    String getEncryptName();
}
