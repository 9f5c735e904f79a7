/*
 * Describes one financing period option with its down-payment scale, tail-payment scale, lease
 * amount, period count and extension period, all as strings, plus a boolean selection flag.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class FinancingPeriodBean implements Serializable {
    /**
     * 首付比例
     */
    private String downPayScale;
    /**
     * 延展期
     */
    private String expandPeriod;
    /**
     * 租赁金额
     */
    private String leaseAmt;
    /**
     * 期数
     */
    private String period;
    /**
     * 尾款比例
     */
    private String tailPayScale;

    /**
     * 是否被选中，true表示选中
     */
    private boolean isSelect;

    /**
     * 融资期限，同 period
     */
    public String getArqqx() {
        // Reads the same field as getPeriod, so both names always agree, and there is no matching
        // setter under this name.
        return period;
    }
}
