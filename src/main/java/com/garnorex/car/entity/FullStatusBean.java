/*
 * Tracks, for one application number, whether each part of an application has been saved and
 * whether it has been uploaded. The parts are the leased item, the cost list, the customer, the
 * attachments, the main record and two questionnaire sections, with one string flag for each part
 * and state.
 */
package com.garnorex.car.entity;

import lombok.Data;

@Data
public class FullStatusBean {
    /**
     * Record identifier, kept apart from the application number asqbh.
     */
    private String id;
    /**
     * 申请编号
     */
    private String asqbh;
    /**
     * 租赁物保存状态
     */
    private String carFlag;
    /**
     * 财务列表保存状态
     */
    private String costFlag;
    /**
     * 客户表保存状态
     */
    private String custFlag;
    /**
     * 附件保存状态
     */
    private String fileFlag;
    /**
     * 主表保存状态
     */
    private String mainFlag;
    /**
     * 问卷第一部分保存状态
     */
    private String questionnaireFalg1;
    /**
     * 问卷第二部分保存状态
     */
    private String questionnaireFalg2;
    /**
     * 租赁物上传状态
     */
    private String carUpdateFlag;
    /**
     * 客户表上传状态
     */
    private String custUpdateFlag;
    /**
     * 财务列表上传状态
     */
    private String costUpdateFlag;
    /**
     * 附件上传状态
     */
    private String fileUpdateFlag;
    /**
     * 主表上传状态
     */
    private String mainUpdateFlag;
    /**
     * 问卷第一部分上传状态
     */
    private String questionnaireUpdateFalg1;
    /**
     * 问卷第二部分上传状态
     */
    private String questionnaireUpdateFalg2;
}
