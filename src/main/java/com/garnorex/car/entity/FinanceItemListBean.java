/*
 * Carries one finance item of an application, with its code, name and amounts kept as strings. It
 * can nest child items of the same type through sonList to form a tree. Callers fill it through
 * setters, and nothing here computes or checks a value. The selection flag starts false.
 */
package com.garnorex.car.entity;

import java.io.Serializable;
import java.util.List;

public class FinanceItemListBean implements Serializable {

    private String applyNo;
    private String financeItemCode;
    private String financeItemName;
    private String financeItemAmt;
    private String financeItemTotal;
    private String delFlag;
    private String id;
    /**
     * Children of this item. It is null until setSonList is called, so code walking the tree must
     * check for null as well as for an empty list.
     */
    private List<FinanceItemListBean> sonList;
    /**
     * Defaults to false. Its accessors are isSelect and setSelect, so bean-based tools see the
     * property as select, not isSelect.
     */
    private boolean isSelect;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getFinanceItemCode() {
        return financeItemCode;
    }

    public void setFinanceItemCode(String financeItemCode) {
        this.financeItemCode = financeItemCode;
    }

    public String getFinanceItemName() {
        return financeItemName;
    }

    public void setFinanceItemName(String financeItemName) {
        this.financeItemName = financeItemName;
    }

    public String getFinanceItemAmt() {
        return financeItemAmt;
    }

    public void setFinanceItemAmt(String financeItemAmt) {
        this.financeItemAmt = financeItemAmt;
    }

    public String getFinanceItemTotal() {
        return financeItemTotal;
    }

    public void setFinanceItemTotal(String financeItemTotal) {
        this.financeItemTotal = financeItemTotal;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the list it holds rather than a copy, so changes made through the result alter this
     * item's children.
     */
    public List<FinanceItemListBean> getSonList() {
        return sonList;
    }

    /**
     * Stores the given reference as is; a list that contains this item, directly or through a
     * descendant, would make recursive walks never end.
     */
    public void setSonList(List<FinanceItemListBean> sonList) {
        this.sonList = sonList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
