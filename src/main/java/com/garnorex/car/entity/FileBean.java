/*
 * Holds one file or attachment record as thirty-four string fields that all start null. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString from those fields, so the
 * class declares no methods of its own.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class FileBean implements Serializable {

    private String aczry;
    private String adocumentno;
    private String afilename;
    private String afilenamec;
    private String afilenamey;
    private String afilepath;
    private String afiletype;
    private String aid;
    private String anewfilename;
    private String anewfilepath;
    private String aopertime;
    private String approveStatus;
    private String asltlj;
    private String asltmc;
    private String atablename;
    private String atattachclass;
    private String atattachsubclass;
    private String aupdate;
    private String aupip;
    private String aupoper;
    private String auptime;
    private String autoClassify;
    private String aywzj;
    private String dealCode;
    private String fddDocNo;
    private String flashlj;
    private String flashmc;
    private String noticeType;
    private String opDate;
    private String opStaff;
    private String sanyCode;
    private String xwCode;
    private String ifXinge;
    private String  isContractUpload;

    public FileBean(String id) {
        this.aid = id;
    }

}
