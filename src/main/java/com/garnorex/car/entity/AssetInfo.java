/*
 * Serializable holder tying an application number to three CarInfo records and one CarOtherInfo;
 * Lombok generates accessors.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class AssetInfo implements Serializable {
    private String applyNo;
    private CarInfo oldCarInfo; //新旧车型中旧车信息
    private CarInfo newCarInfo;
    private CarInfo licenseCarInfo; //证照信息
    private CarOtherInfo carOtherInfo; //其他信息



}
