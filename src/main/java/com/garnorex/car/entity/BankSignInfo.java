/*
 * Holds one bank signing record as string fields, with dates and timestamps kept as text. Lombok's
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.garnorex.car.entity;

import lombok.Data;

@Data
public class BankSignInfo {
    private String applyNo;
    private String authDate;
    private String bankCode;
    private String bankName;
    private String ahkrlx;
    private String contractFileName;
    private String contractId;
    private String createTime;
    private String custType;
    private String merchantName;
    private String feeName;
    private String fileAttachmentId;
    private String id;
    private String idCardNo;
    private String customerName;
    private String accountNo;
    private String msg;
    private String orderTs;
    private String phoneNum;
    private String status;
    private String sysOrderId;
    private String usrId;
    private String vc;
    private String verifyCodeId;
}
