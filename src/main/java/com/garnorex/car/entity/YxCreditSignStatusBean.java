/*
 * Holds the signing status of one order for a customer and a guarantor, all as strings, with
 * Lombok @Data generating getters, setters, equals, hashCode and toString.
 */
package com.garnorex.car.entity;

import lombok.Data;

@Data
public class YxCreditSignStatusBean {

    // 渠道单号
    private String channelOrderNo;
    private String createTime;
    // 是否需要签署
    private String custNeedSign;
    // 完成签署时间
    private String custSignDate;
    // 客户签署状态
    private String custSignStatus;
    // 完成签署URL
    private String custSignUrl;
    // 是否需要签署
    private String guarantorNeedSign;
    /**
     * Guarantor counterpart of custSignDate; as a String, it has no enforced date format.
     */
    private String guarantorSignDate;
    // 担保人签署状态
    private String guarantorSignStatus;
    private String guarantorSignUrl;
    private String id;
    private String orderNo;
    private String resultCode;
    private String resultDesc;
}
