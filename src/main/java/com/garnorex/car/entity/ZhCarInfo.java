package com.garnorex.car.entity;

import lombok.Data;

@Data
public class ZhCarInfo {
    // 车架号
    private String acjh;
    // 车辆颜色
    private String aclys;
    // 号牌号码
    private String acphm;
    // 车型
    private String acx;
    // 号牌种类
    private String acxl;
}
