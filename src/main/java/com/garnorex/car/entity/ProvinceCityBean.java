/*
 * Holds one address-region record: province, city, area and county codes and names, a parent link
 * through upperCode and upperLabel, and tree-display flags such as expand, checked and
 * disableState. Lombok generates getters, setters, toString and equals/hashCode over every field,
 * and the bean is created empty and then filled through setters.
 */
package com.garnorex.car.entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality covers every field, including expand and checked, so the same region in two display
 * states is unequal. For the boolean isParent, Lombok generates isParent() and setParent().
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class ProvinceCityBean {

    /**
     * 省编码
     */
    private String provinceCode;
    /**
     * 省名称
     */
    private String provinceName;
    /**
     * 城市名称
     */
    private String cityName;
    /**
     * 城市编码
     */
    private String cityCode;
    /**
     * 区域编码
     */
    private String areasCode;
    /**
     * 区域名称
     */
    private String areasName;
    /**
     * district
     */
    private String districtCode;

    /**
     * countyCode
     */
    private String countyCode;

    /**
     * countyName
     */
    private String countyName;

    /**
     * id
     */
    private String id;

    private String delFlag;

    /**
     * 省 PROVINCE(省)，CITY(市)，AREA(区/县)
     */
    private String addrLevel;

    /**
     * 地址 Value
     */
    private String value;
    /**
     * 地址 Label
     */
    private String label;
    /**
     * 上级编码
     */
    private String upperCode;
    /**
     * 上级 省市区
     */
    private String upperLabel;
    /**
     * 是否 父级
     */
    private boolean isParent;
    /**
     * 邮政编码
     */
    private String postCode;
    /**
     * 拼写编码
     */
    private String spellCode;
    /**
     * 是否展开
     */
    private boolean expand;
    /**
     * 是否选中
     */
    private boolean checked;
    /**
     * 拼音
     */
    private String pinYin;
    /**
     * 首字母
     */
    private String initial;
    /**
     * 禁用状态
     */
    private boolean disableState;
    public ProvinceCityBean() {

    }

}
