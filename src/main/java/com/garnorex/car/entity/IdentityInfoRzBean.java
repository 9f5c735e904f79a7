/*
 * Carries a real-name verification result as plain string fields, with Lombok's @Data generating
 * getters, setters, equals, hashCode and toString.
 */
package com.garnorex.car.entity;

import lombok.Data;

/**
 * 实名认证Bean类
 */
@Data
public class IdentityInfoRzBean {
    private String businessLogId;

    private String channelErrorCode;

    private String errorClassification;

    private String hashValue;

    private String photo;

    private String resultCode;

    private String resultMessage;

    private String retLsh;

    private String score;

    private String status;

    private String statusMessage;

    private String sysReqSn;
}
