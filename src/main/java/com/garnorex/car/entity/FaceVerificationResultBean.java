/*
 * Holds the identity, case and verification details for one face check as a serializable data
 * bean, with Lombok's @Data supplying accessors, equals, hashCode and toString.
 */
package com.garnorex.car.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Because an explicit constructor is declared, Lombok generates no no-argument constructor, so
 * callers must use the eight-argument one.
 */
@Data
public class FaceVerificationResultBean implements Serializable {

    /**
     * 姓名
     */
    private String akhxm;

    /**
     * 案件编号
     */
    private String asqbh;

    /**
     * 身份证号
     */
    private String azjhm;

    /**
     * 分类编码
     */
    private String code;

    /**
     * 人像核验方式
     */
    private String faceType;

    /**
     * 是否是电子身份证
     */
    private String isEid;

    /**
     * 短信通知人员类型
     */
    private List<String> noticeType;

    /**
     * 编号
     */
    private String orderNo;

    /**
     * 角色
     */
    private String role;

    /**
     * 用户工号
     */
    private String userId;

    /**
     * 模拟
     */
    private String mockFlag;

    /**
     * Leaves isEid, userId and mockFlag null; set them afterward through the generated setters.
     */
    public FaceVerificationResultBean(String akhxm, String asqbh, String azjhm, String code, String faceType,
            String orderNo, String role, List<String> noticeType) {
        this.akhxm = akhxm;
        this.asqbh = asqbh;
        this.azjhm = azjhm;
        this.code = code;
        this.faceType = faceType;
        this.orderNo = orderNo;
        this.role = role;
        // Stores the caller's list itself, so later changes to that list show through this bean.
        this.noticeType = noticeType;
    }

}
