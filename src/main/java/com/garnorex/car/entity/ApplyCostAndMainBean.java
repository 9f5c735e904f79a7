/*
 * Carries the cost and financing values for one application, including amounts, rates, terms,
 * fees, GPS options and their name fields, as plain text read and written through getters and
 * setters. Every field is a String, amounts, rates and counts included, so nothing here parses,
 * rounds or checks numbers, and callers must parse before any arithmetic. Code and name pairs such
 * as feeType and feeTypeName are stored separately, and no setter updates its partner. The class
 * overrides neither equals nor hashCode, so two instances holding identical values are still
 * unequal.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

/**
 * Java serialization writes all fields, which works because each is a String. No serialVersionUID
 * is declared, so the runtime derives one from the class structure; adding, removing or retyping a
 * field changes it, and streams written before that change no longer read back.
 */
public class ApplyCostAndMainBean implements Serializable{
    private String acxId;
    private String applyNo;//申请单号
    private String bailAmount;//保证金金额
    /**
     * The rate and its name are separate fields; setting bailRate leaves bailRateName as it was.
     */
    private String bailRate;//保证金比例
    private String bailRateName;//保证金比例名称
    private String bailcd;//最高续几次
    private String bailcdName;//最高续几次
    private String bailcdqs;//续几次
    private String carGuidePrice;//指导价
    private String carMoney;//发动机排量
    private String carType;//车系
    private String downPayAmount;//首付金额
    private String downPayRate;//首付比例
    private String feeAmount;//服务费金额
    private String feeRate;//服务费比例
    private String feeType;//服务费支付方式
    private String feeTypeName;//服务费支付方式
    private String finCommis;//融资类型
    private String financingAmount;//融资金额
    private String frequency;//还款频率
    private String frequencyName;//还款频率
    /**
     * Stored as text, so a test against this flag is a String comparison, and nothing here limits
     * it to the two values listed.
     */
    private String gpsIsInstalled;//是否安装gps（0，1）
    private String gpsNum;//gps数量
    private String gpsPolicName;//gps政策名称
    /**
     * Policy codes are text, so to String.equals "1" and "01" are different values.
     */
    private String gpsPolicy;//gps政策（1：保证金减免；2：免费安装）
    private String gpsPrice;//gps单价
    private String gpsProductId;//gps安装
    private String gpsProductName;//gps安装
    private String interestRate;//年利率
    private String interestRateName;//年利率
    private String istail;//是否有尾款（0，1）
    private String loanPeriod;//融资期限
    private String loanPeriodName;//融资期限
    private String monthlyRent;//月租金金额
    /**
     * No check limits the value to the listed operation types; any string, or null, is stored.
     */
    private String opType;//操作类型(add: 新增, edit,修改, read,查看)
    private String opTypeName;//操作类型(add: 新增, edit,修改, read,查看)
    private String prdCode;
    private String prdName;
    private String purchaseFinancingAmount;//购车或融物金额
    /**
     * Y or N is kept as text, and a lowercase value would be stored as given.
     */
    private String qskzr;//是否前三天折让率（Y：是； N：否）
    private String rentType;
    private String repaymentMethod;//还款方式
    private String repaymentMethodName;//还款方式
    private String riskFinancingAmount;//风险金额
    private String tailPayAmount;//尾款支付金额
    private String tailPayRate;//尾款支付比例
    private String tailPrice;//尾款金额
    private String tailPriceRatio;//尾款金额比例
    /**
     * Kept apart from purchaseFinancingAmount, which has the same description; nothing here copies
     * one into the other, so the two can disagree.
     */
    private String totalAmount;//购车或融物金额
    private String userId;//用户id
    private String whetherInvoice;//是否有手续费发票（Y：是； N：否）
    private String whetherInvoiceName;//是否有手续费发票（Y：是； N：否）
    private String yjfkr;

    /**
     * Each getter returns the field as stored, or null if it was never set, since no constructor
     * assigns defaults.
     */
    public String getAcxId() {
        return acxId;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getBailAmount() {
        return bailAmount;
    }

    public String getBailRate() {
        return bailRate;
    }

    public String getBailRateName() {
        return bailRateName;
    }

    public String getBailcd() {
        return bailcd;
    }

    public String getBailcdName() {
        return bailcdName;
    }

    public String getBailcdqs() {
        return bailcdqs;
    }

    public String getCarGuidePrice() {
        return carGuidePrice;
    }

    public String getCarMoney() {
        return carMoney;
    }

    public String getCarType() {
        return carType;
    }

    public String getDownPayAmount() {
        return downPayAmount;
    }

    public String getDownPayRate() {
        return downPayRate;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getFeeTypeName() {
        return feeTypeName;
    }

    public String getFinCommis() {
        return finCommis;
    }

    /**
     * Returns the text exactly as set; an empty string and null are distinct results, and code
     * that parses this value must handle both.
     */
    public String getFinancingAmount() {
        return financingAmount;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getFrequencyName() {
        return frequencyName;
    }

    public String getGpsIsInstalled() {
        return gpsIsInstalled;
    }

    public String getGpsNum() {
        return gpsNum;
    }

    public String getGpsPolicName() {
        return gpsPolicName;
    }

    public String getGpsPolicy() {
        return gpsPolicy;
    }

    public String getGpsPrice() {
        return gpsPrice;
    }

    public String getGpsProductId() {
        return gpsProductId;
    }

    public String getGpsProductName() {
        return gpsProductName;
    }

    /**
     * The rate is text, and its scale is not fixed by this class.
     */
    public String getInterestRate() {
        return interestRate;
    }

    public String getInterestRateName() {
        return interestRateName;
    }

    public String getIstail() {
        return istail;
    }

    public String getLoanPeriod() {
        return loanPeriod;
    }

    public String getLoanPeriodName() {
        return loanPeriodName;
    }

    public String getMonthlyRent() {
        return monthlyRent;
    }

    public String getOpType() {
        return opType;
    }

    public String getOpTypeName() {
        return opTypeName;
    }

    public String getPrdCode() {
        return prdCode;
    }

    public String getPrdName() {
        return prdName;
    }

    public String getPurchaseFinancingAmount() {
        return purchaseFinancingAmount;
    }

    public String getQskzr() {
        return qskzr;
    }

    public String getRentType() {
        return rentType;
    }

    public String getRepaymentMethod() {
        return repaymentMethod;
    }

    public String getRepaymentMethodName() {
        return repaymentMethodName;
    }

    public String getRiskFinancingAmount() {
        return riskFinancingAmount;
    }

    public String getTailPayAmount() {
        return tailPayAmount;
    }

    public String getTailPayRate() {
        return tailPayRate;
    }

    public String getTailPrice() {
        return tailPrice;
    }

    public String getTailPriceRatio() {
        return tailPriceRatio;
    }

    /**
     * Returns only totalAmount; purchaseFinancingAmount is read through its own getter.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUserId() {
        return userId;
    }

    public String getWhetherInvoice() {
        return whetherInvoice;
    }

    public String getWhetherInvoiceName() {
        return whetherInvoiceName;
    }

    public String getYjfkr() {
        return yjfkr;
    }

    /**
     * Setters replace the field with the argument unchanged, with no trimming, parsing or null
     * check, and a later call overwrites an earlier one.
     */
    public void setAcxId(String acxId) {
        this.acxId = acxId;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setBailAmount(String bailAmount) {
        this.bailAmount = bailAmount;
    }

    public void setBailRate(String bailRate) {
        this.bailRate = bailRate;
    }

    /**
     * Updates only the name; bailRate is untouched.
     */
    public void setBailRateName(String bailRateName) {
        this.bailRateName = bailRateName;
    }

    public void setBailcd(String bailcd) {
        this.bailcd = bailcd;
    }

    public void setBailcdName(String bailcdName) {
        this.bailcdName = bailcdName;
    }

    public void setBailcdqs(String bailcdqs) {
        this.bailcdqs = bailcdqs;
    }

    public void setCarGuidePrice(String carGuidePrice) {
        this.carGuidePrice = carGuidePrice;
    }

    public void setCarMoney(String carMoney) {
        this.carMoney = carMoney;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setDownPayAmount(String downPayAmount) {
        this.downPayAmount = downPayAmount;
    }

    public void setDownPayRate(String downPayRate) {
        this.downPayRate = downPayRate;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setFeeRate(String feeRate) {
        this.feeRate = feeRate;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    /**
     * Sets only the name half of the fee type pair.
     */
    public void setFeeTypeName(String feeTypeName) {
        this.feeTypeName = feeTypeName;
    }

    public void setFinCommis(String finCommis) {
        this.finCommis = finCommis;
    }

    public void setFinancingAmount(String financingAmount) {
        this.financingAmount = financingAmount;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyName(String frequencyName) {
        this.frequencyName = frequencyName;
    }

    public void setGpsIsInstalled(String gpsIsInstalled) {
        this.gpsIsInstalled = gpsIsInstalled;
    }

    /**
     * The count is kept as text, so "2" and "2.0" are both accepted and differ under
     * String.equals.
     */
    public void setGpsNum(String gpsNum) {
        this.gpsNum = gpsNum;
    }

    public void setGpsPolicName(String gpsPolicName) {
        this.gpsPolicName = gpsPolicName;
    }

    public void setGpsPolicy(String gpsPolicy) {
        this.gpsPolicy = gpsPolicy;
    }

    public void setGpsPrice(String gpsPrice) {
        this.gpsPrice = gpsPrice;
    }

    public void setGpsProductId(String gpsProductId) {
        this.gpsProductId = gpsProductId;
    }

    public void setGpsProductName(String gpsProductName) {
        this.gpsProductName = gpsProductName;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setInterestRateName(String interestRateName) {
        this.interestRateName = interestRateName;
    }

    public void setIstail(String istail) {
        this.istail = istail;
    }

    public void setLoanPeriod(String loanPeriod) {
        this.loanPeriod = loanPeriod;
    }

    public void setLoanPeriodName(String loanPeriodName) {
        this.loanPeriodName = loanPeriodName;
    }

    /**
     * Monthly rent is stored on its own; nothing recalculates it when rates, periods or amounts
     * change.
     */
    public void setMonthlyRent(String monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public void setOpTypeName(String opTypeName) {
        this.opTypeName = opTypeName;
    }

    public void setPrdCode(String prdCode) {
        this.prdCode = prdCode;
    }

    public void setPrdName(String prdName) {
        this.prdName = prdName;
    }

    /**
     * Writes only purchaseFinancingAmount; totalAmount keeps its own value.
     */
    public void setPurchaseFinancingAmount(String purchaseFinancingAmount) {
        this.purchaseFinancingAmount = purchaseFinancingAmount;
    }

    public void setQskzr(String qskzr) {
        this.qskzr = qskzr;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public void setRepaymentMethod(String repaymentMethod) {
        this.repaymentMethod = repaymentMethod;
    }

    public void setRepaymentMethodName(String repaymentMethodName) {
        this.repaymentMethodName = repaymentMethodName;
    }

    public void setRiskFinancingAmount(String riskFinancingAmount) {
        this.riskFinancingAmount = riskFinancingAmount;
    }

    public void setTailPayAmount(String tailPayAmount) {
        this.tailPayAmount = tailPayAmount;
    }

    /**
     * The tail payment rate and amount are separate fields, and setting one does not derive the
     * other.
     */
    public void setTailPayRate(String tailPayRate) {
        this.tailPayRate = tailPayRate;
    }

    public void setTailPrice(String tailPrice) {
        this.tailPrice = tailPrice;
    }

    public void setTailPriceRatio(String tailPriceRatio) {
        this.tailPriceRatio = tailPriceRatio;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWhetherInvoice(String whetherInvoice) {
        this.whetherInvoice = whetherInvoice;
    }

    public void setWhetherInvoiceName(String whetherInvoiceName) {
        this.whetherInvoiceName = whetherInvoiceName;
    }

    /**
     * Stores yjfkr as given, null included.
     */
    public void setYjfkr(String yjfkr) {
        this.yjfkr = yjfkr;
    }
}
