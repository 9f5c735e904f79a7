/*
 * Process-wide singleton that lets screens share customer info beans, car info, sqStatus and the
 * sign file list through plain getters and setters. Its other methods map status codes to labels
 * and scan SignEmpowerFile lists by their read and sign codes. The fields are not synchronized and
 * stay null (sqStatus stays 0) until set, so a setter must run before its getter returns anything
 * useful.
 */
package com.garnorex.car.utils;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.entity.PreApprovalCarInfo;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.entity.SignFile;

import java.util.List;

public class PreMainUtils {

    private static volatile PreMainUtils instance;
    private CustomerInfoBean dbInfoBean;
    private CustomerInfoBean grInfoBean;
    private CustomerInfoBean qyDbrInfoBean;
    private CustomerInfoBean qyZcrInfoBean;
    private PreApprovalCarInfo preCarInfo;
    private int sqStatus = 0;
    private List<SignFile> signFileList;

    public static PreMainUtils getInstance() {
        if (instance == null) {
            synchronized (PreMainUtils.class) {
                if (instance == null) {
                    instance = new PreMainUtils();
                }
            }
        }
        return instance;
    }

    public CustomerInfoBean getDbInfoBean() {
        return dbInfoBean;
    }

    /**
     * Code "1" gets a fixed label. Any other code, null included, is looked up in the data
     * dictionary under the fixed group key.
     */
    public String getFileStatus(String fileStatus) {
        if ("1".equals(fileStatus)) {
            return "待签署";
        } else {
            return DataDictionaryUtils.dictionName("20230830", fileStatus);
        }
    }

    public CustomerInfoBean getGrInfoBean() {
        return grInfoBean;
    }

    public PreApprovalCarInfo getPreCarInfo() {
        return preCarInfo;
    }

    public CustomerInfoBean getQyDbrInfoBean() {
        return qyDbrInfoBean;
    }

    public CustomerInfoBean getQyZcrInfoBean() {
        return qyZcrInfoBean;
    }

    /**
     * Only "0" gets the first label. Every other value, null included, gets the same label that
     * getFileStatus gives code "1".
     */
    public String getReadStatus(String readStatus) {
        if ("0".equals(readStatus)) {
            return "未读";
        } else {
            return "待签署";
        }
    }

    public List<SignFile> getSignFileList() {
        return signFileList;
    }

    /**
     * Returns false as soon as one entry has readStatus "0" together with signStatus "1", and true
     * otherwise. An empty list gives true and a null list throws. Example: entries with codes
     * (0,2) and (0,1) give false at the second entry.
     */
    public boolean getSignFileUnread(List<SignEmpowerFile> signEmpowerFiles) {
        boolean unReadDroup = true;
        for (int j = 0; j < signEmpowerFiles.size(); j++) {
            SignEmpowerFile empowerFile = signEmpowerFiles.get(j);
            if ("0".equals(empowerFile.getReadStatus()) && "1".equals(empowerFile.getSignStatus())) {
                unReadDroup = false;
                break;
            }
        }
        return unReadDroup;
    }

    /**
     * Checks only the group at position. It returns true when every child's readStatus is exactly
     * "1", so a null or "0" status stops the scan with false. A group with no children gives true.
     */
    public boolean getSignFileUnread(List<SignFile> signFileList, int position) {
        boolean unReadDroup = true;
        List<SignEmpowerFile> signEmpowerFiles = signFileList.get(position).getSignEmpowerFiles();

        for (int j = 0; j < signEmpowerFiles.size(); j++) {
            SignEmpowerFile empowerFile = signEmpowerFiles.get(j);
            if (!"1".equals(empowerFile.getReadStatus())) {
                unReadDroup = false;
                break;
            }
        }
        return unReadDroup;
    }

    /**
     * Returns true only when every entry has readStatus "0" and signStatus "1". A null or empty
     * list also gives true. Example: entries (0,1) and (1,1) stop at the second entry and give
     * false.
     */
    public boolean getSignList(List<SignEmpowerFile> signEmpowerFileList) {
        if (signEmpowerFileList == null) {
            return true;
        }
        boolean finish = true;
        for (int i = 0; i < signEmpowerFileList.size(); i++) {
            SignEmpowerFile empowerFile = signEmpowerFileList.get(i);
            if (!"0".equals(empowerFile.getReadStatus()) || !"1".equals(empowerFile.getSignStatus())) {
                finish = false;
                break;
            }
        }
        return finish;
    }

    public int getSqStatus() {
        return sqStatus;
    }

    public void setDbInfoBean(CustomerInfoBean dbInfoBean) {
        this.dbInfoBean = dbInfoBean;
    }

    public void setGrInfoBean(CustomerInfoBean grInfoBean) {
        this.grInfoBean = grInfoBean;
    }

    public void setPreCarInfo(PreApprovalCarInfo preCarInfo) {
        this.preCarInfo = preCarInfo;
    }

    public void setQyDbrInfoBean(CustomerInfoBean qyDbrInfoBean) {
        this.qyDbrInfoBean = qyDbrInfoBean;
    }

    public void setQyZcrInfoBean(CustomerInfoBean qyZcrInfoBean) {
        this.qyZcrInfoBean = qyZcrInfoBean;
    }

    public void setSignFileList(List<SignFile> signFileList) {
        this.signFileList = signFileList;
    }

    public void setSqStatus(int sqStatus) {
        this.sqStatus = sqStatus;
    }

    /**
     * Sets the chosen child's readStatus to "1" by changing that object, writes the same
     * references back, and returns the list that was passed in, so the caller's list changes too.
     * Positions out of range throw IndexOutOfBoundsException.
     */
    public List<SignFile> updateSignFileListStatus(List<SignFile> signFileList, int groupPosition, int childPosition) {
        SignFile signFileGroup = signFileList.get(groupPosition);
        List<SignEmpowerFile> signEmpowerFiles = signFileGroup.getSignEmpowerFiles();

        SignEmpowerFile empowerFileChild = signEmpowerFiles.get(childPosition);
        empowerFileChild.setReadStatus("1");

        signEmpowerFiles.set(childPosition, empowerFileChild);
        signFileGroup.setSignEmpowerFiles(signEmpowerFiles);

        signFileList.set(groupPosition, signFileGroup);

        return signFileList;
    }
}
