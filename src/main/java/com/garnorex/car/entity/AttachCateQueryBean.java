/*
 * Query bean of eight String fields keyed by applyNo; Lombok @Data supplies getters, setters,
 * equals, hashCode and toString.
 */
package com.garnorex.car.entity;

import lombok.Data;

@Data
public class AttachCateQueryBean {
    private String applyNo;
    private String guarantorPfl;
    private String guarantorYX;
    private String lesseePfl;
    private String lesseeYX;
    private String ifEnterSign;
    private String lesseeDue;
    private String guarantorDue;
}
