/*
 * Holds eighteen String fields, dates and timestamps included, so no format is enforced; Lombok
 * @Data supplies accessors, equals, hashCode and toString.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoleInfoEntity implements Serializable {

    private String brclass;
    private String crtDt;
    private String effectDate;
    private String expireDate;
    private String flownodeCode;
    private String i18nKey;
    private String id;
    private String isLock;
    private String lastUpdOper;
    private String lastUpdTms;
    private String misc;
    private String miscflgs;
    private String roleList;
    private String roleName;
    private String roleType;
    private String st;
    private String status;
    private String statusModFlag;

    /**
     * Leaves every field null until the generated setters fill them.
     */
    public RoleInfoEntity() {
    }


}
