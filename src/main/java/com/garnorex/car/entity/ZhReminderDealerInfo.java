/*
 * Carries a list of MessageBean rows together with a total held as a String, with equals, hashCode
 * and toString over both. total is compared and hashed before rows. Nothing here checks that total
 * matches the number of rows.
 */
package com.garnorex.car.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 返回提醒消息
 */
public class ZhReminderDealerInfo implements Serializable {
    /**
     * The list is held by reference. Serializing this object only succeeds if the list and its
     * elements are serializable.
     */
    private List<MessageBean> rows;
    private String total;

    protected boolean canEqual(Object object) {
        return object instanceof ZhReminderDealerInfo;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ZhReminderDealerInfo)) {
            return false;
        }
        ZhReminderDealerInfo other = (ZhReminderDealerInfo) object;
        if (!other.canEqual(this)) {
            return false;
        }
        String this$total = getTotal();
        String other$total = other.getTotal();
        if (this$total == null) {
            if (other$total != null) {
                return false;
            }
        } else if (!this$total.equals(other$total)) {
            return false;
        }
        // List.equals compares sizes and then each pair of elements in order, using the elements'
        // own equals.
        List<MessageBean> this$rows = getRows();
        List<MessageBean> other$rows = other.getRows();
        if (this$rows == null) {
            if (other$rows != null) {
                return false;
            }
        } else if (!this$rows.equals(other$rows)) {
            return false;
        }
        return true;
    }

    public List<MessageBean> getRows() {
        return this.rows;
    }

    public String getTotal() {
        return this.total;
    }

    @Override
    public int hashCode() {
        // If both fields are null, the hash is 59 + 43 = 102 and then 102 * 59 + 43 = 6061.
        int i = 1 * 59;
        String $total = getTotal();
        int result = i + ($total == null ? 43 : $total.hashCode());
        List<MessageBean> $rows = getRows();
        return (result * 59) + ($rows == null ? 43 : $rows.hashCode());
    }

    /**
     * The caller's list itself is stored, so later changes made through that list change equals,
     * hashCode and toString here too.
     */
    public void setRows(List<MessageBean> list) {
        this.rows = list;
    }

    public void setTotal(String str) {
        this.total = str;
    }

    @Override
    public String toString() {
        return "ZhReminderDealerInfo(total=" + getTotal() + ", rows=" + getRows() + ")";
    }
}
