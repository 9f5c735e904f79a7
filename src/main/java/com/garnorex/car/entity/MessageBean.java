/*
 * Serializable flat record for one message or notice whose fields are all strings, including coded
 * states kept as digit strings; Lombok generates its getters, setters, equals, hashCode and
 * toString.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class MessageBean implements Serializable {

    /**
     * 设备操作正文
     */
    private String aczy;

    /**
     * 附件
     */
    private String aggfj;

    /**
     * Hand-written setter that stores the attachment string exactly as given, with no check or
     * conversion, matching what Lombok would generate.
     */
    public void setAggfj(String aggfj) {
        this.aggfj = aggfj;
    }

    /**
     * 内容
     */
    private String aggnr;

    /**
     * 公告状态(3草稿，4未发布-待编辑，5未发布-已编辑，6已发布)
     */
    private String aggzt;

    /**
     * 安全措施类型
     */
    private String aqdlx;

    /**
     * 是否生成jec文件（0是，1否）
     */
    private String asfjj;

    /**
     * 流程状态
     */
    private String azt;

    /**
     * 创建时间
     */
    private String dczsj;

    /**
     * 发布截止日期
     */
    private String dggfbjzrq;

    /**
     * 发布时间
     */
    private String dggfbsj;

    /**
     * 附件数组
     */
    private String ggfjString;

    /**
     * 公告附件表id
     */
    private String id;

    /**
     * 状态（0可用，1禁用，2删除）
     */
    private String status;

    /**
     * 链接地址
     */
    private String aljdz;


    /**
     * 是否阅读(0已读，1未读)
     */
    private String aqybz;

    /**
     * 消息类型
     */
    private String atxlx;

    /**
     * 提醒内容
     */
    private String atxnr;

    /**
     * 提醒接收人
     */
    private String atxry;

    /**
     * 发起提醒人
     */
    private String afqtxr;

    /**
     * 提醒说明
     */
    private String atxsm;

    /**
     * 推送时间
     */
    private String tsj;
}
