package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 字典实体类
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class Dictionary implements Serializable {
    /** 数据类型编号 */
    private String dataTypeNo;
    /** 字典标签 */
    private String dictLabel;
    /** 字典值 */
    private String dictValue;
    /** 车型代码 */
    private String carType;
    /** 客户号 */
    private String custId;
    /** 车辆型号 */
    private String model;
    /** 年款 */
    private String year;
    /** 经济行业类别 */
    private String economicIndustrySmall;
    /** 经济行业类别名称 */
    private String economicIndustrySmallName;
    /** 片区 */
    private String belong;
    /** 分行代码 */
    private String brcode;
    /** 支行名称 */
    private String brname;
    /** 所在地区 */
    private String districtCode;
    /** 客户等级 */
    private String level;
    /** 邮政编码 */
    private String postCode;
    /** 所属片区名称 */
    private String acpmc;
    /** 片区ID */
    private String acpid;
    /** 是否重点保护 */
    private String sfczdb;
    /** 增量用途 */
    private String zlyt;
    /** 增量类型 */
    private String zllx;
    /** 畅销车型描述 */
    private String hylcs;
    /** 是否选中 */
    private boolean isSelect;
    /** 是否下级客户 */
    private boolean isSubordinate;
    /** 资产申报数量 */
    private String applyCount;
    /** 合同管理数量 */
    private String contractCount;
    /** 贷后管理数量 */
    private String postLoanCount;
    /**其他管理数量 */
    private String otherCount;
    /** 草稿管理数量 */
    private String draftCount;
    /** 合同付款管理数量 */
    private String contractPaymentCount;
    /** 当前账户关联公司是否已签署三方协议 */
    private String ifEmpAgreement;

    /**
     * 显式指定字典值、标签的构造方法
     * @param dictValue 字典值
     * @param dictLabel 字典标签
     */
    public Dictionary(String dictValue,String dictLabel){
        // This constructor assigns only the value and label, so every other field keeps its
        // default: null for the strings and false for isSelect and isSubordinate. The
        // Lombok-generated equals and hashCode compare all fields, so two instances with the same
        // value and label are equal only if the remaining fields also match.
        this.dictValue = dictValue;
        // The argument order is value first, then label, the reverse of the field declaration
        // order, so swapped arguments compile without error.
        this.dictLabel = dictLabel;
    }

    /**
     * 字典值，同 dictValue
     */
    public String getValueCode() {
        return dictValue;
    }

    /**
     * 字典标签，同 dictLabel
     */
    public String getValueName() {
        return dictLabel;
    }
}
