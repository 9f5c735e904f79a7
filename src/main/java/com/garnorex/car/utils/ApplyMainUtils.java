/*
 * A lazily created singleton that the application screens read and write through plain getters and
 * setters. A value set on one screen is seen by the next without being passed along. Nothing here
 * checks or copies the values. Only the instance reference is volatile; the fields are written
 * without locking.
 */
package com.garnorex.car.utils;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.entity.SaveCarInfoBean;

/**
 * Process-wide singleton holding the state of the application being filled in (car info, borrower,
 * sign methods, the ID numbers and phones used for cross-checks between steps); setNull clears it
 * when the home screen comes back.
 */
public class ApplyMainUtils {

    /**
     * volatile makes the double-checked creation in getInstance hand other threads a fully
     * constructed object.
     */
    private static volatile ApplyMainUtils instance;
    private SaveCarInfoBean saveCarInfoBean;
    private CustomerInfoBean grInfoBean;
    /**
     * Strings start as empty, not null, and setNull resets them the same way, so callers can
     * compare them without a null check.
     */
    private String grInfoId = "";
    /** Personal sign method: "1" or "2". */
    private String grMethod = "";
    /** Enterprise sign method: "4" or "5". */
    private String qyMethod = "";
    /**
     * The boolean flags default to false, here and in setNull.
     */
    private boolean dbr = false;
    private boolean grZj = false;
    private boolean guarantorEnabled = false;
    private String guarantorPhone = "";
    private String lxrPhone = "";
    private String frPhone = "";
    private String frIdCard = "";
    /** Whether the legal person is also the guarantor ("1" = yes). */
    private String frAndDbr = "";
    private String dbrIdCard = "";
    private String zcrIdCard = "";
    private String qyDbrIdCard = "";

    public static ApplyMainUtils getInstance() {
        // The outer check skips locking once the instance exists. The inner check, made while
        // holding the lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (ApplyMainUtils.class) {
                if (instance == null) {
                    instance = new ApplyMainUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Resets every field to its starting value, so the next application starts from scratch.
     */
    public void setNull() {
        // This list must name every field; a field left out would carry its value into the next
        // application.
        saveCarInfoBean = null;
        grInfoBean = null;
        grInfoId = "";
        grMethod = "";
        qyMethod = "";
        dbr = false;
        grZj = false;
        guarantorEnabled = false;
        guarantorPhone = "";
        lxrPhone = "";
        frPhone = "";
        frIdCard = "";
        frAndDbr = "";
        dbrIdCard = "";
        zcrIdCard = "";
        qyDbrIdCard = "";
    }

    public String getDbrIdCard() {
        return dbrIdCard;
    }

    public String getFrAndDbr() {
        return frAndDbr;
    }

    public String getFrIdCard() {
        return frIdCard;
    }

    public String getFrPhone() {
        return frPhone;
    }

    public String getGrInfoId() {
        return grInfoId;
    }

    public String getGrMethod() {
        return grMethod;
    }

    public String getGuarantorPhone() {
        return guarantorPhone;
    }

    public String getLxrPhone() {
        return lxrPhone;
    }

    public String getQyDbrIdCard() {
        return qyDbrIdCard;
    }

    public String getQyMethod() {
        return qyMethod;
    }

    public SaveCarInfoBean getSaveCarInfoBean() {
        return saveCarInfoBean;
    }

    public String getZcrIdCard() {
        return zcrIdCard;
    }

    public boolean isDbr() {
        return dbr;
    }

    public boolean isGrZj() {
        return grZj;
    }

    public boolean isGuarantorEnabled() {
        return guarantorEnabled;
    }

    public void setDbr(boolean dbr) {
        this.dbr = dbr;
    }

    public void setDbrIdCard(String dbrIdCard) {
        this.dbrIdCard = dbrIdCard;
    }

    public void setFrAndDbr(String frAndDbr) {
        this.frAndDbr = frAndDbr;
    }

    public void setFrIdCard(String frIdCard) {
        this.frIdCard = frIdCard;
    }

    public void setFrPhone(String frPhone) {
        this.frPhone = frPhone;
    }

    public void setGrInfoBean(CustomerInfoBean grInfoBean) {
        this.grInfoBean = grInfoBean;
    }

    public void setGrInfoId(String grInfoId) {
        this.grInfoId = grInfoId;
    }

    public void setGrMethod(String grMethod) {
        this.grMethod = grMethod;
    }

    public void setGrZj(boolean grZj) {
        this.grZj = grZj;
    }

    public void setGuarantorEnabled(boolean guarantorEnabled) {
        this.guarantorEnabled = guarantorEnabled;
    }

    public void setGuarantorPhone(String guarantorPhone) {
        this.guarantorPhone = guarantorPhone;
    }

    public void setLxrPhone(String lxrPhone) {
        this.lxrPhone = lxrPhone;
    }

    public void setQyDbrIdCard(String qyDbrIdCard) {
        this.qyDbrIdCard = qyDbrIdCard;
    }

    public void setQyMethod(String qyMethod) {
        this.qyMethod = qyMethod;
    }

    public void setSaveCarInfoBean(SaveCarInfoBean saveCarInfoBean) {
        this.saveCarInfoBean = saveCarInfoBean;
    }

    public void setZcrIdCard(String zcrIdCard) {
        this.zcrIdCard = zcrIdCard;
    }
}
