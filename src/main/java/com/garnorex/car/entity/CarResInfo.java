package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok builds accessors from these fields, so field names fix the property names.
 */
@Data
public class CarResInfo implements Serializable {
    private String acxi;//ACXI
    private String acx;//ACX
    private String modelYear;//车型年份
    private String fcxzdj;//风车信值单价
    private String fclzdj;//风车利值单价
    private String clzj;//车辆总价
    private String modelcode;
    private String acllx;
    private String PNGURL;
    // 车型代码；其访问方法与 modelcode 同名（忽略大小写），因此共用 getModelcode/setModelcode
    private String modelCode;
    private String carType;//车型类型
    private String applicationType;
    private Product selectedProduct;//选中的产品信息
    // 属性: 贷款总金额试算
    private GetCostBean getCostBean;
    // 属性: 期限/可选额度/利率/评级
    private FinancingPeriodBean financingPeriodBean;

}
