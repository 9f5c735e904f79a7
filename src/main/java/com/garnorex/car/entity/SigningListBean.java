package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field. All status and
 * type fields are kept as string codes such as "01" or "02", so comparisons must use the exact
 * two-digit text and not numbers.
 */
@Data
public class SigningListBean implements Serializable {
    //签约人ID
    private String signerID;
    //签约人名称
    private String signerName;
    //签约人类型：01-个人 02-机构
    private String signerType;
    //通知类型
    private String noticeType;
    //签约状态：01-待提交 05-构客户签约操作 02-已经专属客服提交处理中 04-已回传（签约回传时返回“04-已回传”） 03-退回
    private String signStatus;
    //经销商系统是否参与操作：01-线上操作 02-犹线下  进入签约页面提示框，第二个详情页选项需要记录
    private String isChange;
    //客户专属文件回传时间（签字回传时）
    private String yxFileReturnDate;
    //客户专属文件回传路径 RUL（签字回传时）
    private String yxFileReturnRUL;
    //线上下操作 01-线上操作 02-犹线下操作
    private String localOrRemoteStatus;

    //签约详情页 基本信息返回参数
    //企业名称
    private String corporateName;
    //签约人电话号码
    private String signerPhone;
    //专属客服签约方式：01-客户系统待签约,02-客户系统已签约 04-犹账户
    private String zcrxzqsfs;
    //专属文件记录唯一AID
    private String yxFileAid;
    //客户入会申请表 共性唯一 AID
    private String applicationFormAid;
    //客户入会申请表 RUL 预览
    private String applicationFormRUL;
    //客户入会申请表通知类型
    private String applicationFormNoticeType;
    //变更声明  RUL 预览
    private String changeStatementRUL;
    //变更声明共性唯一AID
    private String changeStatementAid;
    //变更声明通知类型
    private String changeStatementNoticeType;
    //签约时鉴权方式 预留保留字段 保留
    private String authenticationType;
    //签约企业签署方式 共性 保留
    private String qyQsMethod;

}
