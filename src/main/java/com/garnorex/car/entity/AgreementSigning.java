/*
 * Holds one signing result record as a serializable bean whose fields are all strings, including
 * dates, counts and statuses, so callers must parse them themselves. Lombok's @Data generates the
 * getters, setters, equals and hashCode, and @ToString prints every field. The constructors fill
 * only the contract name and signing URL, optionally with the signing status, and every other
 * field stays null until set through its setter.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * 签约返回结果实体
 */
@Data
@ToString
public class AgreementSigning implements Serializable {
    /**
     * 申请编号
     */
    private String applyNo;
    /**
     * 电子合同编号
     */
    private String contractNo;
    /**
     * 借款人姓名
     */
    private String custName;
    /**
     * 借款人证件号码
     */
    private String certNo;
    /**
     * 借款人角色
     */
    private String custRole;
    /**
     * 借款人手机号码
     */
    private String telPhone;
    /**
     * 签约有效期
     */
    private String signDate;
    /**
     * 签约状态显示
     */
    private String signStateTitle;
    /**
     * 签约结果
     */
    private String signState;
    /**
     * 签署失败次数
     */
    private String signFailNumber;

    /**
     * 主键id
     */
    private String id;
    /**
     * 创建者
     */
    private String createBy;
    /**
     * 创建日期
     */
    private String createTime;
    /**
     * 更新者
     */
    private String updateBy;
    /**
     * 更新日期
     */
    private String updateTime;
    /**
     * 逻辑删除
     */
    private String delFlag;
    /**
     * 业务编号
     */
    private String busiNo;
    /**
     * 归属编号
     */
    private String belongNo;
    /**
     * 附件编码
     */
    private String attachmentCode;
    /**
     * 附件名称
     */
    private String attachmentName;
    /**
     * 附件状态
     */
    private String fileStatus;
    /**
     * 文件类型
     */
    private String fileType;
    /**
     * 历史版本标识
     */
    private String historyVersion;
    /**
     * 是否已电子化
     */
    private String isElectronic;
    /**
     * 文件名称
     */
    private String fileName;
    /**
     * 文件id
     */
    private String fileId;
    /**
     * 上传时间
     */
    private String uploadTime;
    /**
     * 文件来源
     */
    private String fileSource;
    /**
     * 签署url
     */
    private String contractUrl;
    /**
     * 签署文件名
     */
    private String contractName;
    /**
     * 签约状态
     */
    private String signStatus;
    /**
     * 远程发起的签署状态
     */
    private String remoteSignState;
    /**
     * 签署方式
     */
    private String signType;
    /**
     * 签约方式
     */
    private String signWay;
    /**
     * 贷款签约方式
     */
    private String loanSignWay;

    /**
     * Leaves signStatus and all other fields null; use the three-argument form when the status is
     * already known.
     */
    public AgreementSigning(String contractName, String contractUrl) {
        this.contractName=contractName;
        this.contractUrl=contractUrl;
    }
    /**
     * Sets signStatus, which is a separate field from signState and remoteSignState; those two
     * stay null here.
     */
    public AgreementSigning(String contractName, String contractUrl, String signStatus) {
        this.contractName=contractName;
        this.contractUrl=contractUrl;
        this.signStatus=signStatus;
    }
    /**
     * Declaring any constructor stops Java from adding the default one and Lombok from generating
     * its own, so this empty constructor is what lets code create a blank instance and then fill
     * it through setters.
     */
    public AgreementSigning(){}
}
