/*
 * Holds eighteen string fields as a plain mutable bean; Lombok's @Data generates getters, setters,
 * equals, hashCode and toString, so every field counts toward equality.
 */
package com.garnorex.car.net.request;

import lombok.Data;

@Data
public class CompleteBeanRequest {
    /**
     * Each field starts as null, and nothing here checks or defaults values.
     */
    private String appNo;
    private String approveCode;
    private String approveCodeCopy;
    private String approveCodeCopyName;
    private String approveCodeName;
    private String approveResult;
    private String approveResultName;
    private String codeType;
    private String processId;
    private String rejectFlag;
    private String rejectNode;
    private String rejectSubmitMod;
    private String rejectUser;
    private String remark;
    private String submitUser;
    private String submitUserRoleId;
    private String targetName;
    private String taskId;
}
