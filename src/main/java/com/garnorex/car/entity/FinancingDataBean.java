/*
 * Holds one financing entry of an application: identifiers, a name and amounts, all stored as
 * strings that start null and are reached only through plain getters and setters. Unlike the other
 * beans here it does not implement Serializable, so Java serialization of it, or of an object
 * holding it, fails.
 */
package com.garnorex.car.entity;

public class FinancingDataBean {

    /**
     * id and finId are separate fields with separate accessors; setting one never changes the
     * other.
     */
    private String id;
    private String applyNo;
    private String finNo;
    private String finId;
    private String finName;
    private String asfjrbzj;
    private String asfjrsf;
    private String asfjrsxf;
    /**
     * Kept as text, so any arithmetic needs parsing by the caller, which must also handle a null
     * or non-numeric value.
     */
    private String finAmt;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getAsfjrbzj() {
        return asfjrbzj;
    }

    public void setAsfjrbzj(String asfjrbzj) {
        this.asfjrbzj = asfjrbzj;
    }

    public String getAsfjrsf() {
        return asfjrsf;
    }

    public void setAsfjrsf(String asfjrsf) {
        this.asfjrsf = asfjrsf;
    }

    public String getAsfjrsxf() {
        return asfjrsxf;
    }

    public void setAsfjrsxf(String asfjrsxf) {
        this.asfjrsxf = asfjrsxf;
    }

    public String getFinAmt() {
        return finAmt;
    }

    public void setFinAmt(String finAmt) {
        this.finAmt = finAmt;
    }

    public String getFinNo() {
        return finNo;
    }

    public void setFinNo(String finNo) {
        this.finNo = finNo;
    }

    public String getFinId() {
        return finId;
    }

    public void setFinId(String finId) {
        this.finId = finId;
    }

    public String getFinName() {
        return finName;
    }

    public void setFinName(String finName) {
        this.finName = finName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
