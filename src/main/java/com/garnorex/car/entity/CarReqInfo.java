/*
 * Request bean whose accessors, equals and hashCode Lombok's @Data generates; checkModel stays
 * false until set.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class CarReqInfo implements Serializable {
    private String carType;
    private String custId;
    private String model;
    private String year;
    private String PNGURL;
    // 属性: 是否校验车型
    private boolean checkModel;
}
