/*
 * Carries one invoice check record as a flat set of String fields, pairing invoice values such as
 * code, number, amount, tax rate and buyer and seller details with flags for whether each matches
 * or passes; nothing here parses or validates them, so callers must agree on the value formats.
 */
package com.garnorex.car.net.request;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, plus a
 * no-argument constructor since no field is final, so an instance starts empty and is filled field
 * by field.
 */
@Data
public class NoInvoiceVoRequest {

    /**
     * 是否发电子发票[是否一致]
     */
    private String asfdzfp;

    /**
     * 是否发电子发票[是否一致]
     */
    private String asfdzfpsfyz;

    /**
     * 案件编号
     */
    private String asqbh;

    /**
     * 流程docNo
     */
    private String fdddocno;

    /**
     * 发票代码[是否一致]
     */
    private String fpdm;

    /**
     * 发票号码[是否一致]
     */
    private String fphm;

    /**
     * 开票日期[是否一致]
     */
    private String fprq;

    /**
     * 购货单位[是否一致]
     */
    private String ghdw;

    /**
     *购货单位mc[是否一致]
     */
    private String ghdwmchg;

    /**
     * 购货单位纳税人识别号[是否一致]
     */
    private String ghdwnsrsbh;

    /**
     * 购货单位是否合格[是否合格]
     */
    private String ghdwsfhg;

    /**
     * 合计金额[是否一致]
     */
    private String hjje;

    /**
     * 合计金额是否合格[是否合格]
     */
    private String hjjesfhg;

    /**
     * 货物或应税劳务名称[是否一致]
     */
    private String hwhyslwmc;

    /**
     * 货物或应税劳务名称是否合格[是否合格]
     */
    private String hwhyslwmcsfhg;

    /**
     * 主键ID
     */
    private String id;

    /**
     *  税率[是否一致]
     */
    private String sl;

    /**
     * 税率是否合格[是否合格]
     */
    private String slsfht;

    /**
     * 销货单位[是否一致]
     */
    private String xhdw;

    /**
     *  销货单位纳税人识别号[是否一致]
     */
    private String xhdwnsrsbh;

    /**
     * 销货单位纳税人识别号是否合格[是否合格]
     */
    private String xhdwnsrsbhsfhg;

    /**
     * 销货单位是否合格[是否合格]
     */
    private String xhdwsfhg;
}
