/*
 * Plain data holder for one approval history entry; Lombok @Data generates getters, setters,
 * equals, hashCode, toString and, since no field is final, a no-argument constructor.
 */
package com.garnorex.car.entity;

import lombok.Data;

/**
 * 审批历史类
 */
@Data
public class ApprovalHistoryBean {

    /**
     * Every field is a String, so coded values such as the status aspbz ("03") and the order aspxh
     * compare as text, where "10" sorts before "9".
     */
    private String alcslid;
    private String arwslid;
    /**
     * 审批步骤标记
     */
    private String aspbm;
    private String aspbmlx;
    private String aspbmms;
    /**
     * 记录状态 01:缺省,02创建,03激活,04发送,05废弃,06撤消,07完成
     */
    private String aspbz;
    /**
     * 审批操作人
     */
    private String aspczry;
    /**
     * 审批操作人角色id
     */
    private String aspczryroleid;
    /**
     * 审批动作 1=同意；2=驳回；......
     */
    private String asphs;
    /**
     * 审批节点编号
     */
    private String aspjdbh;
    private String aspjdms;
    /**
     * 与下一步审批节点（ASPJDBH）相同
     */
    private String aspmbjd;
    /**
     * 顺序号	审批环节顺序
     */
    private String aspxh;
    /**
     * 审批意见
     */
    private String aspyj;
    /**
     * 审批意见描述
     */
    private String aspyjms;
    /**
     * 申请表ID	申请表ID(prd_asqbh)
     */
    private String asqbh;
    /**
     * 待审批完成之后的时间
     */
    private String dspcasj;
    /**
     * ID
     */
    private String id;
    private String subAspbm;
    private String subAspbmlx;
    private String subAspbmms;
    private String wechatOpenId;
}
