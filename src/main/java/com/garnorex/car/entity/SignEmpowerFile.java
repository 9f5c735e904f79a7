/*
 * Serializable data bean made of string fields plus three boolean flags; Lombok generates its
 * getters, setters, equals, hashCode and toString, so it has no logic of its own.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * <p>描述：签约授权书附件实体类</p>
 */
@Data
@ToString
public class SignEmpowerFile implements Serializable {
  private String fileName; //文件名称

  private String fileStatus; //状态

  private String aczry;

  private String adocumentno;

  private String afilename;

  private String fjxlname;

  private String afilenamec;

  private String afilenames;

  private String afilenamey;

  private String afilepath;

  private String afiletype;

  private String afiletypey;

  private String aflag;

  private String aid;

  private String anewfile;

  private String anewfilename;

  private String anewfilepath;

  private String aoper;

  private String aopertime;

  private String approveStatus;

  private String asltlj;

  private String asltmc;

  private String astat;

  private String atablename;

  private String atattachclass;

  private String atattachsubclass;

  private String aupdate;

  private String aupip;

  private String aupoper;

  private String auptime;

  private String autoClassify;

  private String aywzj;

  /**
   * Dates and times such as this one are kept as raw strings, so this class neither parses nor
   * checks their format.
   */
  private String createDate;

  private String dealCode;

  private String fddDocNo;

  private String flashlj;

  private String flashmc;

  private String frole;

  private String noticeType;

  private String opDate;

  private String opStaff;

  private String sanyCode;

  private String signStatus;

  private String type;

  private String xwCode;

  private String yxId;

  private String yiXinUrl;

  private String readStatus;

  private String isContractUpload;

  private String fjxlcode;

  private String chkFlg;

  private String ifXinge;

  private String pflSignStatus;


  /**
   * Starts as an empty string, not null, so getDelType returns "" until it is set.
   */
  private String delType ="";

  /**
   * Lombok drops the is prefix for boolean accessors, giving isDataDel() and setDataDel(boolean);
   * isDel and isQkDel follow the same rule.
   */
  private boolean isDataDel =false; //是否数据删除

  private boolean isDel =false; //是否删除

  private boolean isQkDel =false;
  
  
}
