/*
 * Carries display values for three agreements and a signing application. Each agreement has a
 * boolean flag and accompanying strings, alongside an apply number and preApprovalRes, with Lombok
 * accessors and equality.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 协议显示值对象
 *
 */
@Data
@ToString
@EqualsAndHashCode
public class QueryAgreementBean implements Serializable{

    /**
     * 个人征信展示
     */
    private boolean ispan;
    /**
     * These two strings go with the ispan flag above.
     */
    private String personInfo;
    private String personInfoVersion;
    /**
     * 平台服务与隐私声明
     */
    private boolean ptispan;
    private String ptversion;
    private String ptxynr;
    /**
     * 预沟通方式声明
     */
    private boolean ysispan;
    private String ysversion;
    private String ysxynr;
    /**
     * 动态签章置灰展示
     */
    private boolean grispan;
    /**
     * 动态签章申请单号
     */
    private String applyNo;
private String preApprovalRes;

}
