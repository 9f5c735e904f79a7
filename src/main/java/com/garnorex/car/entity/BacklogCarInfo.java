/*
 * Serializable vehicle record that pairs each brand, series, model and mortgage location code with
 * its display name, alongside plate, VIN, engine, type, colour and manufacturer text.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BacklogCarInfo implements Serializable {
    /**车牌号*/
    private String carPlateNo;

    /**车架号*/
    private String carVin;

    /**发动机号*/
    private String engineNum;

    /**品牌*/
    private String brand;

    /**品牌名称*/
    private String brandName;

    /**车系code*/
    private String carSeries;

    /**车系名称*/
    private String carSeriesName;

    /**车型code*/
    private String carModel;

    /**车型名称*/
    private String carModelName;

    /**厂牌型号*/
    private String carType;

    /**车辆颜色*/
    private String carColor;

    /**生产商*/
    private String manufacturer;

    /**抵押省code*/
    private String mortgageProvince;

    /**抵押省名称*/
    private String mortgageProvinceName;

    /**抵押市code*/
    private String mortgageCity;

    /**抵押市名称*/
    private String mortgageCityName;
}
