/*
 * Holds a finance product as a tree of plain data: basic info with dictionary options and grouped
 * Atom entries, calculation data, an apply number, named repayment schedules and same-type
 * additional products. Lombok @Data generates accessors, equals, hashCode and toString for the
 * outer and each nested class, so none of them carries behaviour.
 */
package com.garnorex.car.entity;

import com.garnorex.car.net.response.bean.Atom;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import lombok.Data;

/**
 * @Description: 产品
 */
@Data
public class FinanceProduct implements Serializable {

    private BasicInfoDTO basicInfo;
    private Atom calcData;
    private String applyNo;
    /**
     * Each entry is one named schedule, keyed by repaymentKey, whose rows are RepaymentListDTO.
     */
    private List<RepaymentInfoDTO> repaymentInfo;
    private List<AdditionalBean> finSameProducts;

    @Data
    public static class RepaymentListDTO implements Serializable{
        /**
         * Every row value, no included, is a String, so amounts need parsing before any
         * arithmetic.
         */
        private String no;
        private String yueGong;
        private String benJin;
        private String liXi;
        private String yuE;
    }

    @Data
    public static class RepaymentInfoDTO implements Serializable {
        private String repaymentKey;
        private String repaymentName;
        private List<FinanceProduct.RepaymentListDTO> repaymentList;
    }

    @Data
    public static class AdditionalAtomClassDTO implements Serializable{
        private String subClassKey;
        private String subClassName;
        private String addProductId;
        private String addProductName;
        private List<Atom> subClassAtoms;
    }

    @Data
    public static class AtomDomainDTO implements Serializable {
        /**
         * Boxed, so it can be null when absent, unlike visible, which defaults to false.
         */
        private Double orderNum;
        private String atomClassName;
        private String atomClassKey;
        private boolean visible;
        private String visibleExpress;
        private List<Atom> atomClassAtoms;
        private List<FinanceProduct.AdditionalAtomClassDTO> additionalAtomClass;
    }

    @Data
    public static class DictOptionsDTO implements Serializable{
        private String dictValue;
        private String dictLabel;
    }

    @Data
    public static class BasicInfoDTO implements Serializable{
        private String isDiscount;
        private String isAdditional;
        private String productId;
        private String productName;
        private String isPro;
        /**
         * Maps each key to its value/label option pairs; typed as HashMap, so the setter accepts
         * no other Map.
         */
        private HashMap<String, List<DictOptionsDTO>> dictOptions;
        private List<FinanceProduct.AtomDomainDTO> atomDomain;
        private List<AdditionalAtomClassDTO> addAtomDomain;
    }
}
