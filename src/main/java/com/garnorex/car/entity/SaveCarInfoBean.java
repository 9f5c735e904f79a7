/*
 * Holds the request parameters for saving a vehicle's information as a plain data bean. Lombok's
 * @Data generates getters, setters, equals, hashCode and toString over every field. All fields are
 * Strings except the two booleans at the end.
 */
package com.garnorex.car.entity;

import lombok.Data;

/**
 * 保存车辆信息的请求参数
 */
@Data
public class SaveCarInfoBean {
    private String custNextFlag;
    private String acjh;
    /**
     * 车辆类型
     */
    private String acllx;
    /**
     * Kept as a String, so this bean applies no date format or range check of its own.
     */
    private String retailDate;
    private String acx;
    private String acxi;
    private String agcmd;
    /**
     * 备注
     */
    private String aremark;
    /**
     * 申请编号
     */
    private String asqbh;
    /**
     * 申请类型
     */
    private String asqlx;
    private String ayjcljfrq;
    private String clzj;
    /**
     * 渠道
     */
    private String channel;
    private String commno;
    /**
     * 动力类型
     */
    private String powerType;
    private String fclzdj;
    private String fxzpzjg;
    private String modelYear;
    /**
     * 车型
     */
    private String modelcode;
    /**
     * 上牌城市
     */
    private String registeredCity;
    /**
     * 上牌城市名称
     */
    private String registeredCityname;
    /**
     * 上牌省份
     */
    private String registeredProvince;
    /**
     * 上牌省份名称
     */
    private String registeredProvincename;
    private String saveFlag;
    private String op;
    private String fcxzdj;
    private String carFlag;
    private String dealerCity;
    private String dealerCityName;
    private String dealerMortService;
    private String ifSupMort;
    private String isDealerGuarantorRegistered;
    private String isGuarantorRegistered;
    /**
     * Mileage is text here, so the bean accepts any value, including empty or non-numeric ones.
     */
    private String usedCarMileage;
    private String fclygj;
    private String dccrq;
    private String dcdrq;
    private String adqpz;
    private String aescpgjg;
    private String ghwcrq;
    private String clghcs;
    private String jqxsxr;
    private String fpsfzysqrq;
    private String clkprq;
    private String cljyjg;//车辆检验结果
    private String iswcgh;
    private String isysc ;

    /**
     * Primitive booleans start as false and cannot be null, so an unset flag reads as false;
     * Lombok names the getters isAddGtCzr and isAddDbr.
     */
    private boolean addGtCzr;
    private boolean addDbr;
}
