/*
 * Serializable Lombok bean holding the captcha flag, key and data as strings.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaptchaBean implements Serializable {
    private String isNeedCaptcha;
    private String key;
    private String data;
}
