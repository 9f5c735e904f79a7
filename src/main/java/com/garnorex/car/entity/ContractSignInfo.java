/*
 * Holds contract signing data as plain String fields with no logic of its own; Lombok generates
 * getters, setters, equals, hashCode and toString, so every field is read and written only through
 * those accessors.
 */
package com.garnorex.car.entity;

import lombok.Data;
import lombok.ToString;

/**
 * Each field stays null until set, and the generated equals and hashCode compare all fields, so
 * changing any value changes the hash of an instance already held in a hash-based collection.
 */
@Data
@ToString
public class ContractSignInfo{

    private String aczry;

    private String adocumentno;

    private String afilename;

    private String ahkrlx;

    private String afiletype;

    private String aid;

    private String anewfile;

    private String anewfilename;

    private String anewfilepath;

    private String asltlj;

    private String asltmc;

    private String aupdate;

    private String auptime;

    private String custType;

    private String customerName;

    private String fjdlcode;

    private String fjdlname;

    private String fjxlcode;

    private String fjxlname;

    private String flashlj;

    private String flashmc;

    private String phoneNum;

    private String signDBUser;

    private String signStatus;

    private String signUser;

    private String signUserCommStatus;

    private String signUserDBStatus;

    private String signUserStatus;
}
