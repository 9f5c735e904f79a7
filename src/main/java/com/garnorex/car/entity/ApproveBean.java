/*
 * Approval request data whose nested TopcarVar duplicates appNo and approveResult; nothing here
 * keeps both copies in step.
 */
package com.garnorex.car.entity;

import lombok.Data;

@Data
public class ApproveBean {
    private String appNo;
    private String approveResult;
    private String approveResultName;
    private String taskId;
    private TopcarVar topcarVar;
    @Data
    public static class TopcarVar {
        private String appNo;
        private String approveResult;
    }
}
