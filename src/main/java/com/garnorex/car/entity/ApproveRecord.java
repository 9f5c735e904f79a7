/*
 * Serializable record of one approval history step, with hand-written getters, setters and two
 * constructors; unlike the Lombok beans it has no equals, hashCode or toString, so two records
 * compare by identity.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

/**
 * 审批历史属性
 */
public class ApproveRecord implements Serializable {

    /**
     * Key, value and type are the only fields the three-argument constructor fills.
     */
    private String key;

    private String value;

    private String approvalPeople;

    private String approvalNode;

    private String approvalEnCode;

    private String approvalCode;

    private String approvalTime;

    private String approvalOpinion;

    private String approvalRemark;

    /**
     * A primitive int, so a record built with the no-argument constructor has type 0, never null.
     */
    private int type;

    public String getApprovalCode() {
        return approvalCode;
    }

    public String getApprovalEnCode() {
        return approvalEnCode;
    }

    public String getApprovalNode() {
        return approvalNode;
    }

    public String getApprovalOpinion() {
        return approvalOpinion;
    }

    public String getApprovalPeople() {
        return approvalPeople;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public void setApprovalEnCode(String approvalEnCode) {
        this.approvalEnCode = approvalEnCode;
    }

    public void setApprovalNode(String approvalNode) {
        this.approvalNode = approvalNode;
    }

    public void setApprovalOpinion(String approvalOpinion) {
        this.approvalOpinion = approvalOpinion;
    }

    public void setApprovalPeople(String approvalPeople) {
        this.approvalPeople = approvalPeople;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Leaves every String field null and type 0; callers then fill fields through the setters.
     */
    public ApproveRecord() {
    }

    /**
     * Builds a key/value entry: new ApproveRecord("Node", "Review", 1) sets those three fields and
     * leaves every approval field null.
     */
    public ApproveRecord(String key, String value, int type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }
}
