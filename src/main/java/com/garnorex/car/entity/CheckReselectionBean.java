package com.garnorex.car.entity;

import java.util.List;

import lombok.Data;

/**
 * Lombok data holder; fields remain null until set.
 */
@Data
public class CheckReselectionBean {
    // sfkcx: 是否可重新选车 0:不可重新选车 1:可重新选车
    private String sfkcx;
    //非政策类产品的CTI经销商拥有权限
    private List<String> rebuildPFLRoleId;
    //政策类产品的BTI经销商具有权限
    private String rebuildsqb;
}
