/*
 * Carries one financing cost line as plain text: contract, down payment, loan, tail payment,
 * discounts and rates, keyed by application number and car id. Lombok builds its accessors, so
 * other code reads and fills it field by field.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdditionalBean  implements Serializable {

    /**
     * 费用类型
     */
    private String costType;

    /**
     * 费用类型名称
     */
    private String costTypeName;

    /**
     * 合同金额
     */
    private String contractAmt;

    /**
     * 首付
     */
    private String downPayAmt;

    /**
     * 贷款金额
     */
    private String loanAmt;

    /**
     * 贷款期数
     */
    private String loanTerm;

    /**
     * 金融折扣
     */
    private String afcDiscountAmt;

    /**
     * 申请编号
     */
    private String applyNo;

    /**
     * Kept as a String like every other amount and rate here; this class neither parses nor
     * range-checks any of them.
     */
    private String autoCustRate;

    private String autoDiscountAmt;

    private String autoDiscountType;

    private String autoSplitDiscountAmt;

    /**
     * 车型id
     */
    private String carId;

    private String custRate;

    /**
     * 经销商优惠
     */
    private String dealerDiscountAmt;

    /**
     * 删除标记
     */
    private String delFlag;

    private String discountAmt;

    /**
     * 折扣类型
     */
    private String discountType;

    /**
     * 首付比例
     */
    private String downPayScale;

    /**
     * 厂家折扣
     */
    private String firmDiscountAmt;

    /**
     * 是否有尾款还款
     */
    private String isTail;

    /**
     * 还款方式
     */
    private String repaymentMethod;

    /**
     * Any field may be null, since nothing here sets defaults.
     */
    private String settleRate;

    /**
     * 尾款
     */
    private String tailPayAmt;

    /**
     * 尾款比例
     */
    private String tailPayScale;
}
