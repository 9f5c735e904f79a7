/*
 * Serializable bean of three String identifiers; Lombok @Data generates accessors.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthQrCodeBean implements Serializable {
    private String id;
    private String uuId;
    private String code;
}
