/*
 * Holds ten nullable string values for one record, exposed through getter and setter pairs, with
 * equals, hashCode and toString built over all ten. Some fields have English names
 * (expressCompany, expressDate, expressId) and some have short names (jcrq, kddh, kdgsmc, kdnrms),
 * next to asfhjys, id and remark. Nothing in this class copies values between the two sets, so
 * each field has to be set on its own. equals, hashCode and toString all visit the fields in one
 * shared order, with the three English-named fields last rather than in declaration order.
 */
package com.garnorex.car.entity;

/**
 * 快递信息
 */
public class ZhExpressInfo {
    private String asfhjys;
    /**
     * id
     */
    private String id;


    private String expressCompany;

    /**
     * 寄出日期
     */
    private String expressDate;

    /**
     * 快递单号
     */
    private String expressId;

    /**
     * 发送日期
     */
    private String jcrq;

    /**
     * 快递单号
     */
    private String kddh;

    /**
     * 快递公司
     */
    private String kdgsmc;

    /**
     * 快递内容
     */
    private String kdnrms;

    /**
     * 备注
     */
    private String remark;


    /**
     * Accepts any ZhExpressInfo, subclasses included. equals calls it on the other object so that
     * a subclass with a narrower check refuses equality from either side.
     */
    protected boolean canEqual(Object object) {
        return object instanceof ZhExpressInfo;
    }

    @Override
    public boolean equals(Object object) {
        // An object is always equal to itself, so identity returns true before any field is read.
        if (object == this) {
            return true;
        }
        // Returns false for null and for any unrelated type, since instanceof is false in both
        // cases.
        if (!(object instanceof ZhExpressInfo)) {
            return false;
        }
        ZhExpressInfo other = (ZhExpressInfo) object;
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields are compared null-safely in the shared order, starting with asfhjys. Two nulls
        // match, a null against a value does not, and otherwise String.equals decides. The first
        // mismatch returns false.
        String this$asfhjys = getAsfhjys();
        String other$asfhjys = other.getAsfhjys();
        if (this$asfhjys == null) {
            if (other$asfhjys != null) {
                return false;
            }
        } else if (!this$asfhjys.equals(other$asfhjys)) {
            return false;
        }
        // id gets no special treatment. Two records with the same id but different remark values
        // are unequal.
        String this$id = getId();
        String other$id = other.getId();
        if (this$id == null) {
            if (other$id != null) {
                return false;
            }
        } else if (!this$id.equals(other$id)) {
            return false;
        }
        String this$jcrq = getJcrq();
        String other$jcrq = other.getJcrq();
        if (this$jcrq == null) {
            if (other$jcrq != null) {
                return false;
            }
        } else if (!this$jcrq.equals(other$jcrq)) {
            return false;
        }
        String this$kddh = getKddh();
        String other$kddh = other.getKddh();
        if (this$kddh == null) {
            if (other$kddh != null) {
                return false;
            }
        } else if (!this$kddh.equals(other$kddh)) {
            return false;
        }
        String this$kdgsmc = getKdgsmc();
        String other$kdgsmc = other.getKdgsmc();
        if (this$kdgsmc == null) {
            if (other$kdgsmc != null) {
                return false;
            }
        } else if (!this$kdgsmc.equals(other$kdgsmc)) {
            return false;
        }
        String this$kdnrms = getKdnrms();
        String other$kdnrms = other.getKdnrms();
        if (this$kdnrms == null) {
            if (other$kdnrms != null) {
                return false;
            }
        } else if (!this$kdnrms.equals(other$kdnrms)) {
            return false;
        }
        String this$remark = getRemark();
        String other$remark = other.getRemark();
        if (this$remark == null) {
            if (other$remark != null) {
                return false;
            }
        } else if (!this$remark.equals(other$remark)) {
            return false;
        }
        // The English-named fields are checked only after remark, following the shared order
        // rather than the declaration order.
        String this$expressCompany = getExpressCompany();
        String other$expressCompany = other.getExpressCompany();
        if (this$expressCompany == null) {
            if (other$expressCompany != null) {
                return false;
            }
        } else if (!this$expressCompany.equals(other$expressCompany)) {
            return false;
        }
        String this$expressDate = getExpressDate();
        String other$expressDate = other.getExpressDate();
        if (this$expressDate == null) {
            if (other$expressDate != null) {
                return false;
            }
        } else if (!this$expressDate.equals(other$expressDate)) {
            return false;
        }
        String this$expressId = getExpressId();
        String other$expressId = other.getExpressId();
        if (this$expressId == null) {
            if (other$expressId != null) {
                return false;
            }
        } else if (!this$expressId.equals(other$expressId)) {
            return false;
        }
        // Reaching here means all ten field pairs matched.
        return true;
    }

    /**
     * Getters return the stored reference unchanged, or null if the setter was never called.
     */
    public String getAsfhjys() {
        return this.asfhjys;
    }

    public String getExpressCompany() {
        return this.expressCompany;
    }

    public String getExpressDate() {
        return this.expressDate;
    }

    public String getExpressId() {
        return this.expressId;
    }

    public String getId() {
        return this.id;
    }

    public String getJcrq() {
        return this.jcrq;
    }

    public String getKddh() {
        return this.kddh;
    }

    public String getKdgsmc() {
        return this.kdgsmc;
    }

    public String getKdnrms() {
        return this.kdnrms;
    }

    public String getRemark() {
        return this.remark;
    }

    @Override
    public int hashCode() {
        // The hash starts at 59 and folds in each field as result * 59 plus its hash, adding 43
        // for null. For example, a null asfhjys gives 59 + 43 = 102, and a null id then gives 102
        // * 59 + 43 = 6061.
        int i = 1 * 59;
        String $asfhjys = getAsfhjys();
        int result = i + ($asfhjys == null ? 43 : $asfhjys.hashCode());
        String $id = getId();
        result = (result * 59) + ($id == null ? 43 : $id.hashCode());
        String $jcrq = getJcrq();
        result = (result * 59) + ($jcrq == null ? 43 : $jcrq.hashCode());
        String $kddh = getKddh();
        result = (result * 59) + ($kddh == null ? 43 : $kddh.hashCode());
        String $kdgsmc = getKdgsmc();
        result = (result * 59) + ($kdgsmc == null ? 43 : $kdgsmc.hashCode());
        String $kdnrms = getKdnrms();
        result = (result * 59) + ($kdnrms == null ? 43 : $kdnrms.hashCode());
        String $remark = getRemark();
        result = (result * 59) + ($remark == null ? 43 : $remark.hashCode());
        String $expressCompany = getExpressCompany();
        result = (result * 59) + ($expressCompany == null ? 43 : $expressCompany.hashCode());
        String $expressDate = getExpressDate();
        result = (result * 59) + ($expressDate == null ? 43 : $expressDate.hashCode());
        String $expressId = getExpressId();
        // Overflow wraps silently in int arithmetic. The order of these steps must stay in line
        // with equals for hash-based collections to behave predictably.
        return (result * 59) + ($expressId == null ? 43 : $expressId.hashCode());
    }

    /**
     * Setters assign whatever is passed, null included, with no checks. Mutating an instance that
     * is already stored in a hash-based collection changes its hash, and lookups then miss it.
     */
    public void setAsfhjys(String str) {
        this.asfhjys = str;
    }

    public void setExpressCompany(String str) {
        this.expressCompany = str;
    }

    public void setExpressDate(String str) {
        this.expressDate = str;
    }

    public void setExpressId(String str) {
        this.expressId = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setJcrq(String str) {
        this.jcrq = str;
    }

    public void setKddh(String str) {
        this.kddh = str;
    }

    public void setKdgsmc(String str) {
        this.kdgsmc = str;
    }

    public void setKdnrms(String str) {
        this.kdnrms = str;
    }

    public void setRemark(String str) {
        this.remark = str;
    }

    @Override
    public String toString() {
        // Fields print in the same order that equals uses, and a null prints as the text null.
        return "ZhExpressInfo(asfhjys=" + getAsfhjys() + ", id=" + getId() + ", jcrq=" + getJcrq()
                + ", kddh=" + getKddh() + ", kdgsmc=" + getKdgsmc() + ", kdnrms="
                + getKdnrms() + ", remark=" + getRemark() + ", expressCompany=" + getExpressCompany()
                + ", expressDate=" + getExpressDate() + ", expressId=" + getExpressId() + ")";
    }
}
