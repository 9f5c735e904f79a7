/*
 * Carries one contract's applicant, vehicle, financing and bank card data as a Serializable value
 * object with no logic of its own.
 */
package com.garnorex.car.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, so renaming a
 * field renames its accessors.
 */
@Data
public class ContractInfo implements Serializable {

    private String akhlx;
    private String address;
    private String acllx;
    private String applyNo;
    private String bankCard;
    /**
     * Card names also appear as BankCardNameVoInfo objects in the next field; nothing here keeps
     * both lists in step.
     */
    private List<String> bankCardName;
    private List<BankCardNameVoInfo> bankCardNameVo;
    private String ahkrjjkzh;
    private String city;
    private String country;
    /**
     * Amounts are strings, so callers must parse them before any arithmetic.
     */
    private String downPayment;
    private String email;
    private String finalPayment;
    private String financingLimit;
    private String idCard;
    private String mark;
    private String model;
    private String modelType;
    private String modelCode;
    private String modelYear;
    private String name;
    private String orderId;
    private String period;
    private String phone;
    private String position;
    private String productName;
    private String province;
    private String purchasePrice;
    private String registeredCity;
    private String registeredProvince;
    private String rent;
    private String vin;
    private String carTypePrice;
    private String carTotalPrice;
    private String adbrjzdz;
    private String adbrsfz;
    private String adbrsj;
    private String adbrxm;
    private String adbryx;
    private String ahthm;
    private String reparer;

    //是否免抵押
    private String mortgageFree;
}
