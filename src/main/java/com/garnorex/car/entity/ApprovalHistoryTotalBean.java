/*
 * Holds approval history rows plus a total kept as text; Lombok generates accessors.
 */
package com.garnorex.car.entity;

import java.util.List;

import lombok.Data;

@Data
public class ApprovalHistoryTotalBean {

    /**
     * total
     */
    private String total;

    private List<ApprovalHistoryBean> rows;
}
