/*
 * Groups the string parameters of a signing authorization, with Lombok-generated accessors and
 * equality.
 */
package com.garnorex.car.entity;

import lombok.Data;

@Data
public class SignAuthorizationBean {

    private String bizSeqNo;
    private String faceId;
    private String orderNo;
    private String ticket;
    private String sign;
    private String userId;
    private String nonce;
    private String mockFlag;

}
