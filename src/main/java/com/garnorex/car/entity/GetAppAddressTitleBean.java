/*
 * Holds a province and city pair given at construction, plus two title fields that start out null
 * and are filled in later through their setters; Serializable lets instances be passed in
 * serialized form.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

public class GetAppAddressTitleBean implements Serializable {

    private String province;
    private String city;
    private String provinceTitle;
    private String cityTitle;

    /**
     * Only the two raw values are set here, so provinceTitle and cityTitle stay null until someone
     * calls setProvinceTitle or setCityTitle.
     */
    public GetAppAddressTitleBean(String province, String city) {
        this.province = province;
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public String getCityTitle() {
        return cityTitle;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceTitle() {
        return provinceTitle;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityTitle(String cityTitle) {
        this.cityTitle = cityTitle;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceTitle(String provinceTitle) {
        this.provinceTitle = provinceTitle;
    }
}
