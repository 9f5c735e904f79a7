/*
 * Carries eight String fields, including money, principal and interest, with Lombok @Data
 * generating accessors, equals, hashCode and toString.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class RepaymentScheduleBean implements Serializable {

    private String issue;

    private String qs;

    private String money;

    private String fzj;

    private String principal;

    private String fbj;

    private String interest;

    private String flx;

}
