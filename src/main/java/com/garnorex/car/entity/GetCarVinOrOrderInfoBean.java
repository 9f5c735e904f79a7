/*
 * Carries one flat record of vehicle, order, dealer, price and date values as plain strings, plus
 * retCode and retMsg, in a Serializable bean.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding or
 * removing a field changes equality and printed output.
 */
@Data
public class GetCarVinOrOrderInfoBean implements Serializable {
    private String agcmd;
    private String app;
    /**
     * Dates are held as raw strings, so no format is checked here.
     */
    private String arrivalDate;
    private String azcs;
    /**
     * Prices and amounts are strings, so callers must parse them before any arithmetic.
     */
    private String basePrice;
    private String bodyColor;
    private String cerRedeemDate;
    private String dealerCity;
    private String dealerCityName;
    private String dealerMortService;
    private String cljcjg;
    private String fcxzdj;
    private String clzj;
    private String code;
    private String modelcode;
    private String codeYear;
    private String commNo;
    private String declaredModel;
    private String fclzdj;
    private String finChannel;
    private String finInformedWsDate;
    private String fxzpzbl;
    private String fxzpzjg;
    private String grossAmt;
    private String historyAlert;
    private String jxsmc;
    private String modelName;
    private String model;
    private String modelYear;
    private String acxi;
    private String acx;
    private String ordertype;
    private String powerType;
    private String pte;
    private String registeredCityName;
    private String registeredProvinceName;
    private String retailDate;
    private String retailPrice;
    private String sendTo;
    private String series;
    private String soldTo;
    private String vat;
    private String vin;
    private String warrantyStartDate;
    private String year;
    private String retCode;
    private String retMsg;
}
