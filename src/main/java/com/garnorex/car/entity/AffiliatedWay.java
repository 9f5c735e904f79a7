/*
 * Holds one affiliation record for a car and an application, with every value but one kept as
 * text; Lombok's @Data generates accessors, equals, hashCode and toString from all the fields.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class AffiliatedWay implements Serializable {
    private String id;
    private String carId;
    private String applyNo;
    private String affiliatedType;
    private String delFlag;
    private String affiliatedId;
    private String affiliatedName;
    private String socUniCrtCode;
    private String platformId;
    private String cooperPlatform;
    private String legalName;
    private String legalPhone;
    private String licenceEndDate;
    private String legalCardNo;
    private String registProvince;
    private String registCity;
    private String registAddress;
    private String linkProvince;
    private String linkCity;
    private String linkAddress;
    private String isNominal;
    /**
     * This is the only primitive field, so it starts as false rather than null, and Lombok names
     * its getter isSubmitCaseTag.
     */
    private boolean submitCaseTag;
}
