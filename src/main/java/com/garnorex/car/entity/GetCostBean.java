/*
 * Groups the values of a vehicle financing cost calculation into one serializable bean: mostly
 * String fields, two double ratios, a list of repayment schedule rows and three nested objects for
 * the chosen product, the vehicle and the financing period. Lombok's @Data supplies the accessors,
 * equals and hashCode from the fields, while a hand-written toString and the getFhll alias sit
 * beside them. No field is validated or derived from another here, so callers may fill and read
 * values in any order.
 */
package com.garnorex.car.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Because toString is declared explicitly, Lombok does not generate its own; the equals and
 * hashCode it generates still compare every field, including the nested objects and the repayment
 * list, but not getFhll, which has no field behind it.
 */
@Data
public class GetCostBean implements Serializable {
	/**
	 * Builds the text by concatenating each field through its getter in declaration order. Unset
	 * String or object fields print as null, the double ratios print through Double.toString (0.0
	 * when never set), and nested beans and the list print with their own toString. A field added
	 * to the class has to be added here by hand, since Lombok no longer keeps this method in step
	 * with the fields.
	 */
	@Override
	public String toString() {
		return "GetCostBean(abzjcdfs=" + this.getAbzjcdfs() + ", acpfaid=" + this.getAcpfaid() + ", acpfamc=" + this.getAcpfamc() + ", acpfl=" + this.getAcpfl() + ", agdzlx=" + this.getAgdzlx() + ", modelCode=" + this.getModelCode() + ", modelYear=" + this.getModelYear() + ", agpssfan=" + this.getAgpssfan() + ", ahkfs=" + this.getAhkfs() + ", ahkpl=" + this.getAhkpl() + ", allfs=" + this.getAllfs() + ", alvhqfs=" + this.getAlvhqfs() + ", apzsx=" + this.getApzsx() + ", arzqx=" + this.getArzqx() + ", arzzy=" + this.getArzzy() + ", asfkp=" + this.getAsfkp() + ", asfmdy=" + this.getAsfmdy() + ", akhll=" + this.getAkhll() + ", asqbh=" + this.getAsqbh() + ", asqlx=" + this.getAsqlx() + ", asxfkkfs=" + this.getAsxfkkfs() + ", atxfs=" + this.getAtxfs() + ", atxfsName=" + this.getAtxfsName() + ", atxgdzlx=" + this.getAtxgdzlx() + ", axsgw=" + this.getAxsgw() + ", fbtsxf=" + this.getFbtsxf() + ", fbxje=" + this.getFbxje() + ", fbzj=" + this.getFbzj() + ", fbzjcdqs=" + this.getFbzjcdqs() + ", fbzjcdze=" + this.getFbzjcdze() + ", fbzjl=" + this.getFbzjl() + ", fbzjlName=" + this.getFbzjlName() + ", fdqx=" + this.getFdqx() + ", ffkje=" + this.getFfkje() + ", ffkjeToB=" + this.getFfkjeToB() + ", ffxrze=" + this.getFfxrze() + ", ffxrze2=" + this.getFfxrze2() + ", fgccb=" + this.getFgccb() + ", fgzsje=" + this.getFgzsje() + ", fhgfxrze=" + this.getFhgfxrze() + ", financingRange=" + this.getFinancingRange() + ", fjcjrzje=" + this.getFjcjrzje() + ", fjsll=" + this.getFjsll() + ", fjssxf=" + this.getFjssxf() + ", fjssxfl=" + this.getFjssxfl() + ", fjzje=" + this.getFjzje() + ", fkhll=" + this.getFkhll() + ", flltzz=" + this.getFlltzz() + ", fmqfpyjfy=" + this.getFmqfpyjfy() + ", fmqkhzj=" + this.getFmqkhzj() + ", fmqkhzj_old=" + this.getFmqkhzj_old() + ", fmqsxf=" + this.getFmqsxf() + ", frze=" + this.getFrze() + ", fclzdj=" + this.getFclzdj() + ", fcxzdj=" + this.getFcxzdj() + ", frze_old=" + this.getFrze_old() + ", frzze=" + this.getFrzze() + ", fsczfbl=" + this.getFsczfbl() + ", fsczffy=" + this.getFsczffy() + ", pcnRate=" + this.getPcnRate() + ", fsfbl=" + this.getFsfbl() + ", fsfbl_old=" + this.getFsfbl_old() + ", fsfje=" + this.getFsfje() + ", fsfje_old=" + this.getFsfje_old() + ", fsprze=" + this.getFsprze() + ", fsxf=" + this.getFsxf() + ", fsxfl=" + this.getFsxfl() + ", ftx=" + this.getFtx() + ", ftxze=" + this.getFtxze() + ", ftzze=" + this.getFtzze() + ", fwfbl=" + this.getFwfbl() + ", fwfbl_old=" + this.getFwfbl_old() + ", fwfje=" + this.getFwfje() + ", fwfje_old=" + this.getFwfje_old() + ", fybje=" + this.getFybje() + ", gpsBrokerage=" + this.getGpsBrokerage() + ", gpsNum=" + this.getGpsNum() + ", gpsPrice=" + this.getGpsPrice() + ", jxsfwbl=" + this.getJxsfwbl() + ", jxsfwf=" + this.getJxsfwf() + ", kxfk=" + this.getKxfk() + ", middleDiscountRate=" + this.getMiddleDiscountRate() + ", modifyHisNew=" + this.getModifyHisNew() + ", pflDiscountAmount=" + this.getPflDiscountAmount() + ", pflRentAmount=" + this.getPflRentAmount() + ", preTxZj=" + this.getPreTxZj() + ", priceTag=" + this.getPriceTag() + ", pte=" + this.getPte() + ", result=" + this.getResult() + ", salerPhone=" + this.getSalerPhone() + ", saveFlag=" + this.getSaveFlag() + ", totalExpendAmt=" + this.getTotalExpendAmt() + ", tsnr=" + this.getTsnr() + ", zlyt=" + this.getZlyt() + ", zlytValue=" + this.getZlytValue() + ", acllx=" + this.getAcllx() + ", isczdb=" + this.getIsczdb() + ", hylcs=" + this.getHylcs() + ", appFlag=" + this.getAppFlag() + ", isCalculator=" + this.getIsCalculator() + ", costFlag=" + this.getCostFlag() + ", repaymentPlanList=" + this.getRepaymentPlanList() + ", selectedProduct=" + this.getSelectedProduct() + ", carResInfo=" + this.getCarResInfo() + ", financingPeriodBean=" + this.getFinancingPeriodBean() + ")";
	}

	private String abzjcdfs;
	private String acpfaid;
	private String acpfamc;
	private String acpfl;
	private String agdzlx;
	private String modelCode;
	private String modelYear;
	private String agpssfan;
	private String ahkfs;
	private String ahkpl;
	private String allfs;
	private String alvhqfs;
	private String apzsx;
	private String arzqx;
	private String arzzy;
	private String asfkp;
	private String asfmdy;
	private String akhll;
	private String asqbh;
	private String asqlx;
	private String asxfkkfs;
	private String atxfs;
	private String atxfsName;
	private String atxgdzlx;
	private String axsgw;
	private String fbtsxf;
	private String fbxje;
	private String fbzj;
	private String fbzjcdqs;
	private String fbzjcdze;
	private String fbzjl;
	private String fbzjlName;
	private String fdqx;
	private String ffkje;
	private String ffkjeToB;
	private String ffxrze;
	private String ffxrze2;
	private String fgccb;
	private String fgzsje;
	private String fhgfxrze;
	private String financingRange;
	private String fjcjrzje;
	/**
	 * Also returned by getFhll, so setting this field changes what both getters return.
	 */
	private String fjsll;
	private String fjssxf;
	private String fjssxfl;
	private String fjzje;
	private String fkhll;
	private String flltzz;
	private String fmqfpyjfy;
	private String fmqkhzj;
	/**
	 * Lombok keeps the underscore in accessor names, giving getFmqkhzj_old and setFmqkhzj_old,
	 * which is the form toString calls.
	 */
	private String fmqkhzj_old;
	private String fmqsxf;
	private String frze;
	private String fclzdj;
	private String fcxzdj;
	private String frze_old;
	private String frzze;
	private String fsczfbl;
	private String fsczffy;
	private String pcnRate;//pcn费率
	/**
	 * Primitive double, unlike the String fields around it: it defaults to 0.0 and cannot hold
	 * null, so an unset value reads the same as zero, while its partner fsfbl_old stays a String.
	 */
	private double fsfbl;
	private String fsfbl_old;
	private String fsfje;
	private String fsfje_old;
	private String fsprze;
	private String fsxf;
	private String fsxfl;
	private String ftx;
	private String ftxze;
	private String ftzze;
	/**
	 * Same primitive-double handling as fsfbl, with its earlier value kept as the String
	 * fwfbl_old.
	 */
	private double fwfbl;
	private String fwfbl_old;
	private String fwfje;
	private String fwfje_old;
	private String fybje;
	private String gpsBrokerage;
	private String gpsNum;
	private String gpsPrice;
	private String jxsfwbl;
	private String jxsfwf;
	private String kxfk;
	private String middleDiscountRate;//厂家中间折扣率
	private String modifyHisNew;
	private String pflDiscountAmount;//pfl折扣金额
	private String pflRentAmount;//pfl租金
	private String preTxZj;
	private String priceTag;
	private String pte;
	private String result;
	private String salerPhone;//顾问联系电话
	private String saveFlag;
	private String totalExpendAmt;//预计车辆消费总额
	private String tsnr;
	private String zlyt;//租赁用途
	private String zlytValue;
	private String acllx;
	private String isczdb;
	private String hylcs;
	private String appFlag;
	private String isCalculator;
	private String costFlag;
	/**
	 * Null until set; Lombok's equals compares the rows through List.equals, so two beans with the
	 * same rows in a different order are not equal.
	 */
	private List<RepaymentScheduleBean> repaymentPlanList;//还款计划表

	private Product selectedProduct;//金融方案

	private CarResInfo carResInfo;//金融车辆信息

	/**
	 * Serializing the bean also serializes the non-null nested objects, so each referenced type
	 * must be Serializable at run time or writing the bean fails with NotSerializableException.
	 */
	private FinancingPeriodBean financingPeriodBean;

	/**
	 * 结算利率，同 fjsll
	 */
	public String getFhll() {
		// No backing field or setter exists for this value; to change it call setFjsll. Being a
		// plain method, it is left out of the Lombok equals and hashCode and out of toString.
		return fjsll;
	}

}
