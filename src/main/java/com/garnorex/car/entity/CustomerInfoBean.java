/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for every field, so the
 * field names are the property names that callers and any bean-based serializer see. Every field
 * is a String, so amounts, dates, years and dictionary codes such as the yes/no flags travel as
 * text. Whoever uses them must parse them and handle null, because an unset field stays null.
 * Implementing Serializable lets the whole bean travel in an Intent extra or Bundle between
 * screens.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 客户信息：个人承租人、担保人、企业承租人及企业担保人共用一个实体，
 * 由 custApply/customerInfo、apply/bondManInfo、CustApp/selectCompanyUser、
 * CustApp/queryCompanyGuarantor 返回，并原样提交给各保存接口。
 * 承租人与担保人的同义字段名不同（如 akhxm / axm、asjhm / asj）。
 */
@Data
public class CustomerInfoBean implements Serializable {
    /**
     * Part of the generated equals and hashCode together with every other field, so two beans with
     * the same id but any differing field compare unequal.
     */
    private String id;
    // 申请编号
    private String asqbh;
    // 申请号码（担保人所属申请）
    private String asqhm;
    // 客户标识："1" 下一步保存，"0" 暂存
    private String custFlag;
    /**
     * Kept apart from custFlag; both are free text, so nothing here stops them from disagreeing.
     */
    private String saveTmpFlag;
    // 是否添加担保人："1" 是，"2" 否
    private String sftjdbr;
    private String bondmanFlag;
    private String bondmanPhone;
    private String isGuarantorRegistered;
    // 认证方式
    private String arzfs;

    // ---- 身份信息 ----
    // 承租人姓名
    private String akhxm;
    // 担保人姓名
    private String axm;
    // 证件类型
    private String azjlx;
    // 证件号码
    private String azjhm;
    // 承租人性别
    private String akhxb;
    // 担保人性别
    private String axb;
    // 发证国籍
    private String afzgj;
    // 承租人证件有效期
    private String khTermStart;
    /**
     * Closes the range opened by khTermStart; the bean stores both as text and never checks their
     * order or format.
     */
    private String khTermEnd;
    // 担保人证件有效期
    private String dbrTermStart;
    /**
     * Same pairing as the lessee range above, with the same lack of checks.
     */
    private String dbrTermEnd;
    // 出生日期
    private String dcsrq;
    // 婚姻状况
    private String ahyzk;
    // 个人性质
    private String agrxz;
    // 学历
    private String asqrxl;
    private String axl;
    // 职业
    private String asqrzy;
    private String azy;
    // 职称
    private String asqrzc;
    // 担保人职务
    private String adbrzw;
    // 与担保人关系
    private String aydbrgx;
    // 与申请人关系
    private String aysqrgx;
    // 是否有驾驶证
    private String asfyjsz;

    // ---- 联系方式 ----
    // 承租人手机号
    private String asjhm;
    // 担保人手机号
    private String asj;
    // 承租人电子邮箱
    private String adzyx;
    // 担保人电子邮箱
    private String email;
    // 联系人关系、姓名、电话
    private String lxrgx;
    private String alxr;
    /**
     * Phone kept as text, so leading zeros and separators survive unchanged.
     */
    private String alxrdh;

    // ---- 户籍地 ----
    private String ahjszsf;
    private String ahjszcs;
    private String ahjszqx;
    // 承租人户籍详细地址
    private String ahjszdz;
    // 担保人户籍详细地址
    private String ahjszdxxdz;

    // ---- 现居住地 ----
    // 承租人现居住地省市区及地址
    private String axjzdsf;
    private String axjzdcs;
    private String axjzdqx;
    private String axjzddz;
    // 担保人现居住地省市区及地址
    private String axjzsf;
    private String axjzcs;
    private String axjzqx;
    private String axjzdxxdz;
    // 现居住地居住年限（承租人 / 担保人）
    private String ixjzdjznx;
    /**
     * Years are held as text, so whoever computes with them must parse them and handle null or
     * blank.
     */
    private String axjzddnx;
    // 居住状况
    private String ajzzk;

    // ---- 工作及收入 ----
    // 单位企业性质
    private String adwqyxz;
    // 本单位工作年限（承租人 / 担保人）
    private String izznx;
    private String abgsgznx;
    // 总工作年限
    private String azgznx;
    // 税后年薪
    private String fshnx;
    // 其他税后年收入
    private String fqtshnsr;
    // 单位名称（承租人 / 担保人）
    private String adwmc;
    private String agzdwmc;
    // 单位电话（承租人 / 担保人）
    private String adwxxdh;
    private String adwdh;
    // 单位所在省市区及详细地址
    private String adwszsf;
    private String adwszcs;
    private String adwszqx;
    private String adwxxdz;
    // 单位所属行业、行业大类
    private String adwsshy;
    private String adwsshydl;

    // ---- 主承租人（担保人页面带出） ----
    private String zcrIdCard;
    private String zcrName;
    private String zcrPhone;

    // ---- 企业信息 ----
    // 企业名称
    private String aqymc2;
    // 统一社会信用代码
    private String azzjgdm;
    // 证照证明号
    private String azzm;
    // 注册资本及币种
    private String registeredCapital;
    /**
     * Currency of registeredCapital; the amount and its currency travel as two separate strings.
     */
    private String zczbbz;
    // 注册地址
    private String registeredAddress;
    private String province;
    private String city;
    private String country;
    // 企业经营地省市区及地址
    private String aqyjydsf;
    private String aqyjydcs;
    private String aqyjydqx;
    private String aqyjyddz;
    // 经营范围
    private String businessScope;
    // 企业电子邮箱
    private String adzyj;
    // 股东及持股比例
    private String shareholderAndName;
    /**
     * Holding ratio paired with shareholderAndName; stored as text, so no range such as 0 to 100
     * is enforced.
     */
    private String shareholding;
    // 收件人邮箱
    private String asjrEmail;
    // 是否法人办理："1" 是，"2" 否
    private String isLegalPerson;
    // 法人姓名、身份证、手机号
    private String aqyfrxm;
    private String aqyfrsfz;
    private String afrsfzhm;
    private String afrsjhm;
    // 对接联系人及电话
    private String admlxr;
    private String aqylxdh;
    // 企业规模、性质
    private String aqygm;
    private String aqyxz;
    // 纳税人类型
    private String ansrlx;
    // 证照类别
    private String agencyType;
    // 是否涉农、是否科技型企业及 qysfshqy，均为是/否字典值
    private String agriculture;
    private String technologyCompany;
    private String qysfshqy;
    // 国民经济行业大类、小类
    private String economicBig;
    private String economicSmall;
    // 证照到期日、是否长期
    private String certificateEnd;
    /**
     * Paired with certificateEnd; nothing here keeps an end date and the long-term flag from both
     * being set.
     */
    private String certificateLong;
    // 开票品类
    private String akppl;
}
