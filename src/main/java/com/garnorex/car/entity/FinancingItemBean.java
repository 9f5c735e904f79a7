/*
 * Holds one financing item of an application as string fields. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, and Serializable lets instances be passed or
 * stored in serialized form.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class FinancingItemBean implements Serializable {
    /**
     * 案件状态
     */
    private String ajkzt;
    /**
     * 融资项目编号
     */
    private String arzxmbh;
    /**
     * 案件融资项目id
     */
    private String arzxmid;
    /**
     * 案件融资项目名称
     */
    private String arzxmmc;
    private String asfjrbzj;
    private String asfjrsf;
    private String asfjrsxf;
    private String asfjs;
    /**
     * 案件申请编号
     */
    private String asqbh;
    private String awfjs;
    private String fkhrzje;
    private String id;
    /**
     * 修改历史数据
     */
    private String modifyHisNew;
}
