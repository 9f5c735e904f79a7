/*
 * Carries a set of business and vehicle attributes as a serializable bean: text fields for types,
 * flags and names, and three double fields for amounts and the down-payment scale. Each getter and
 * setter only reads or writes its own field, with no checks or conversions, so all validation is
 * left to callers.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes the stream version from the class structure.
 * Adding, removing or renaming a member changes that version, and streams written before the
 * change will no longer deserialize.
 */
public class BusiData implements Serializable{

    /**
     * Only these four fields are declared above the accessors and the rest sit at the bottom of
     * the class. The split has no effect on behaviour.
     */
    private String businessType;
    private String affiliatedWay;
    private String onlineCar;
    private String dealerName;

    public String getAffiliatedWay() {
        return affiliatedWay;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCarBodyClass() {
        return carBodyClass;
    }

    /**
     * Returns 0.0 rather than null when the amount was never set, because the field is a primitive
     * double. An unset amount cannot be told apart from a real zero.
     */
    public double getCarLoanAmount() {
        return carLoanAmount;
    }

    public String getCarNature() {
        return carNature;
    }

    public String getCarType() {
        return carType;
    }

    public String getChannelBelong() {
        return channelBelong;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDealerQualityGrade() {
        return dealerQualityGrade;
    }

    /**
     * There is no range check, so the value returned is whatever was last passed to the setter,
     * including negatives or NaN.
     */
    public double getDownPayScale() {
        return downPayScale;
    }

    public String getDrivingType() {
        return drivingType;
    }

    /**
     * Flag-style values such as hasBail are kept as strings. Whatever text the caller stores comes
     * back unchanged, with no boolean parsing.
     */
    public String getHasBail() {
        return hasBail;
    }

    public String getHasCommonBorrower() {
        return hasCommonBorrower;
    }

    public String getHasLicenseNum() {
        return hasLicenseNum;
    }

    /**
     * Because the accessor pair is getIsGreen/setIsGreen, JavaBeans introspection sees a property
     * named isGreen, which matches the field name.
     */
    public String getIsGreen() {
        return isGreen;
    }

    public double getLoanAmount() {
        return loanAmount;
    }

    public String getOnlineCar() {
        return onlineCar;
    }

    public String getOperateWay() {
        return operateWay;
    }

    public String getProductId() {
        return productId;
    }

    public String getRemoteSign() {
        return remoteSign;
    }

    public String getRepayMode() {
        return repayMode;
    }

    public void setAffiliatedWay(String affiliatedWay) {
        this.affiliatedWay = affiliatedWay;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCarBodyClass(String carBodyClass) {
        this.carBodyClass = carBodyClass;
    }

    /**
     * Stores the amount exactly as given, with no rounding or scaling.
     */
    public void setCarLoanAmount(double carLoanAmount) {
        this.carLoanAmount = carLoanAmount;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setChannelBelong(String channelBelong) {
        this.channelBelong = channelBelong;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDealerQualityGrade(String dealerQualityGrade) {
        this.dealerQualityGrade = dealerQualityGrade;
    }

    public void setDownPayScale(double downPayScale) {
        this.downPayScale = downPayScale;
    }

    public void setDrivingType(String drivingType) {
        this.drivingType = drivingType;
    }

    public void setHasBail(String hasBail) {
        this.hasBail = hasBail;
    }

    public void setHasCommonBorrower(String hasCommonBorrower) {
        this.hasCommonBorrower = hasCommonBorrower;
    }

    public void setHasLicenseNum(String hasLicenseNum) {
        this.hasLicenseNum = hasLicenseNum;
    }

    public void setIsGreen(String isGreen) {
        this.isGreen = isGreen;
    }

    public void setLoanAmount(double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setOnlineCar(String onlineCar) {
        this.onlineCar = onlineCar;
    }

    public void setOperateWay(String operateWay) {
        this.operateWay = operateWay;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRemoteSign(String remoteSign) {
        this.remoteSign = remoteSign;
    }

    public void setRepayMode(String repayMode) {
        this.repayMode = repayMode;
    }

    private String carBodyClass;
    private double carLoanAmount;
    private String carNature;
    private String carType;
    private String channelBelong;

    private String dealerQualityGrade;
    private double downPayScale;
    private String drivingType;
    private String hasBail;
    private String hasCommonBorrower;
    private String hasLicenseNum;
    private String isGreen;

    /**
     * Nothing in this class derives loanAmount from carLoanAmount or the other way round, so both
     * must be set separately.
     */
    private double loanAmount;

    private String operateWay;
    private String productId;
    private String remoteSign;
    private String repayMode;
}
