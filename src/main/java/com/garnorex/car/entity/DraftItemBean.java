/*
 * Holds one list entry as a flat set of String fields with no logic of its own. Lombok's @Data
 * generates a getter and setter for each field, plus equals, hashCode and toString over all of
 * them, so two beans are equal only when every field matches, nulls included. Serializable lets
 * Java serialization write instances out.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 草稿 list Item bean
 */
@Data
public class DraftItemBean implements Serializable {
    /**
     * Lombok exposes this as getAsqlx and setAsqlx; like every field it has no default and stays
     * null until set.
     */
    private String asqlx;
    /**
     * 申请日期
     */
    private String applicationDate;
    /**
     * 申请时间<br>
     */
    private String applicationTime;
    /**
     * 申请编号<br>
     */
    private String applyNo;
    /**
     * 申请单状态<br>
     */
    private String applyStatus;
    /**
     * 状态代码<br>
     */
    private String statusCode;
    /**
     * 申请时间
     */
    private String applyTime;
    /**
     * 业务分类<br>
     */
    private String businessType;
    /**
     * 是否可撤回<br>
     */
    private String canWithdraw;
    /**
     * 车型 <br>
     */
    private String carModel;
    /**
     * 车型编码 <br>
     */
    private String carType;
    /**
     * 车型年 <br>
     */
    private String modelYear;
    /**
     * 客户名<br>
     */
    private String customerName;
    /**
     * 客户电话<br>
     */
    private String customerPhone;
    /**
     * Stored as plain text, so no date or number format is checked on set.
     */
    private String dgdjzrq;
    private String dqyqts;
    /**
     * 是否暂停
     */
    private String ifSuspend;
    /**
     * 租赁属性
     */
    private String leaseAttr;
    /**
     * 租赁类型
     */
    private String leaseType;
    /**
     * Node ID<br>
     */
    private String nodeId;
    /**
     * 操作<br>
     */
    private String operation;
    /**
     * 电话
     */
    private String phone;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 申请单状态<br>
     */
    private String status;
    /**
     * task id<br>
     */
    private String taskId;
    /**
     * task status<br>
     */
    private String taskStatus;
    /**
     * 申请单更新时间<br>
     */
    private String updateTime;
    /**
     * 车架号
     */
    private String vin;
    private String yspStatus;
    private String ahthm;
    /**
     * 创建人
     */
    private String creator;
    private String acjh;
    private String acjry;
    private String acllx;
    private String acx;
    /**
     * 客户姓名
     */
    private String akhxm;
    /**
     * 末一期还款日期
     */
    private String amyhkrq;
    private String arzqx;
    private String asjhm;
    private String asqbh;
    /**
     * 申请状态
     */
    private String asqzt;
    /**
     * Like the fields around it, this value is carried through unchanged; the bean neither
     * validates nor converts anything.
     */
    private String azjh;
    private String azjlx;
    private String azllx;
    private String dhtsxrq;
    private String dsctjrq;
    /**
     * Any field added here automatically joins the generated equals, hashCode and toString.
     */
    private String bmfyzt;

}
