/*
 * Holds eight independent String values about a car's use, licence and driver as a serializable
 * bean; each field has a matching getter and setter that read or overwrite it directly, with no
 * shared state, checks or required call order.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

public class CarOtherInfo implements Serializable {
    /**
     * The is-prefixed fields are Strings, not booleans, so they may be null or hold any text;
     * callers must agree on the values used.
     */
    private String isAssistRegistration;
    private String isHire;
    private String isLocalLicense;
    private String licensePlateProperties;
    private String transportationUse;
    private String driverName;
    private String driverPhone;
    private String driverCertNo;

    /**
     * Getters return null for any field that was never set.
     */
    public String getDriverCertNo() {
        return driverCertNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getIsAssistRegistration() {
        return isAssistRegistration;
    }

    public String getIsHire() {
        return isHire;
    }

    public String getIsLocalLicense() {
        return isLocalLicense;
    }

    public String getLicensePlateProperties() {
        return licensePlateProperties;
    }

    public String getTransportationUse() {
        return transportationUse;
    }

    /**
     * Setters store whatever they receive, including null or empty strings, without trimming or
     * validating.
     */
    public void setDriverCertNo(String driverCertNo) {
        this.driverCertNo = driverCertNo;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setIsAssistRegistration(String isAssistRegistration) {
        this.isAssistRegistration = isAssistRegistration;
    }

    public void setIsHire(String isHire) {
        this.isHire = isHire;
    }

    public void setIsLocalLicense(String isLocalLicense) {
        this.isLocalLicense = isLocalLicense;
    }

    public void setLicensePlateProperties(String licensePlateProperties) {
        this.licensePlateProperties = licensePlateProperties;
    }

    public void setTransportationUse(String transportationUse) {
        this.transportationUse = transportationUse;
    }
}
