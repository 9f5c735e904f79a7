/*
 * Plain string holder for vehicle registration and mortgage dates and numbers, with
 * Lombok-generated accessors and value equality.
 */
package com.garnorex.car.entity;

import lombok.Data;

// 车辆办理信息
@Data
public class ZhCarDjInfo {
    private String aczgdbh;
    // 发证日期
    private String ccrq;
    // 抵押登记日期
    private String ddyrq;
    // 机动车登记证号
    private String jdcdjzsbh;
    // 注册日期
    private String carRegisterDate;
    // 抵押日期
    private String mortgageDate;
}
