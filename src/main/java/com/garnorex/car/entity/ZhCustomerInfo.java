/*
 * Holds sixteen nullable string values for one record, each read and written through a plain
 * getter and setter pair, with equals, hashCode and toString built from all sixteen. Every field
 * starts as null, and no setter validates, trims or converts what it is given. equals and hashCode
 * read the fields through the getters in the same declared order. As a result, two instances that
 * compare equal also produce the same hash. toString prints the fields in that same order.
 */
package com.garnorex.car.entity;

/**
 * 保客信息
 */
public class ZhCustomerInfo {
    /**
     * Every field is a String, so any value keeps exactly the text the caller supplied; nothing in
     * this class parses, formats or range-checks it.
     */
    private String acjh;
    private String acldydj;
    private String acllx;
    private String acpmc;
    private String adbrxm;
    private String ahthm;
    private String ahtsxrq;
    private String akhxm;
    private String arzqx;
    private String asqbh;
    private String asqlx;
    private String aywzfw;
    private String azjhm;
    private String azjlx;
    private String dsctjrq;
    private String rze;

    /**
     * Accepts any ZhCustomerInfo, subclasses included. equals calls this method on the other
     * object, so a subclass that overrides it to accept only its own type makes equality fail in
     * both directions instead of just one.
     */
    protected boolean canEqual(Object object) {
        return object instanceof ZhCustomerInfo;
    }

    @Override
    public boolean equals(Object object) {
        // An object is always equal to itself, so this returns before any getter is read.
        if (object == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(object instanceof ZhCustomerInfo)) {
            return false;
        }
        ZhCustomerInfo other = (ZhCustomerInfo) object;
        // The check is made on the other object with this as the argument, which keeps equals
        // symmetric when one side is a subclass with a stricter canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field is compared the same way. Two nulls count as equal, and a null against a
        // non-null is unequal. Otherwise String.equals decides, which is case-sensitive, so "A"
        // and "a" differ.
        String this$acjh = getAcjh();
        String other$acjh = other.getAcjh();
        if (this$acjh == null) {
            if (other$acjh != null) {
                return false;
            }
        } else if (!this$acjh.equals(other$acjh)) {
            return false;
        }
        // The first field that differs returns false at once, so the fields after it are never
        // read.
        String this$acldydj = getAcldydj();
        String other$acldydj = other.getAcldydj();
        if (this$acldydj == null) {
            if (other$acldydj != null) {
                return false;
            }
        } else if (!this$acldydj.equals(other$acldydj)) {
            return false;
        }
        String this$acllx = getAcllx();
        String other$acllx = other.getAcllx();
        if (this$acllx == null) {
            if (other$acllx != null) {
                return false;
            }
        } else if (!this$acllx.equals(other$acllx)) {
            return false;
        }
        String this$acpmc = getAcpmc();
        String other$acpmc = other.getAcpmc();
        if (this$acpmc == null) {
            if (other$acpmc != null) {
                return false;
            }
        } else if (!this$acpmc.equals(other$acpmc)) {
            return false;
        }
        String this$adbrxm = getAdbrxm();
        String other$adbrxm = other.getAdbrxm();
        if (this$adbrxm == null) {
            if (other$adbrxm != null) {
                return false;
            }
        } else if (!this$adbrxm.equals(other$adbrxm)) {
            return false;
        }
        String this$ahthm = getAhthm();
        String other$ahthm = other.getAhthm();
        if (this$ahthm == null) {
            if (other$ahthm != null) {
                return false;
            }
        } else if (!this$ahthm.equals(other$ahthm)) {
            return false;
        }
        String this$ahtsxrq = getAhtsxrq();
        String other$ahtsxrq = other.getAhtsxrq();
        if (this$ahtsxrq == null) {
            if (other$ahtsxrq != null) {
                return false;
            }
        } else if (!this$ahtsxrq.equals(other$ahtsxrq)) {
            return false;
        }
        String this$akhxm = getAkhxm();
        String other$akhxm = other.getAkhxm();
        if (this$akhxm == null) {
            if (other$akhxm != null) {
                return false;
            }
        } else if (!this$akhxm.equals(other$akhxm)) {
            return false;
        }
        String this$arzqx = getArzqx();
        String other$arzqx = other.getArzqx();
        if (this$arzqx == null) {
            if (other$arzqx != null) {
                return false;
            }
        } else if (!this$arzqx.equals(other$arzqx)) {
            return false;
        }
        String this$asqbh = getAsqbh();
        String other$asqbh = other.getAsqbh();
        if (this$asqbh == null) {
            if (other$asqbh != null) {
                return false;
            }
        } else if (!this$asqbh.equals(other$asqbh)) {
            return false;
        }
        String this$asqlx = getAsqlx();
        String other$asqlx = other.getAsqlx();
        if (this$asqlx == null) {
            if (other$asqlx != null) {
                return false;
            }
        } else if (!this$asqlx.equals(other$asqlx)) {
            return false;
        }
        String this$aywzfw = getAywzfw();
        String other$aywzfw = other.getAywzfw();
        if (this$aywzfw == null) {
            if (other$aywzfw != null) {
                return false;
            }
        } else if (!this$aywzfw.equals(other$aywzfw)) {
            return false;
        }
        String this$azjhm = getAzjhm();
        String other$azjhm = other.getAzjhm();
        if (this$azjhm == null) {
            if (other$azjhm != null) {
                return false;
            }
        } else if (!this$azjhm.equals(other$azjhm)) {
            return false;
        }
        String this$azjlx = getAzjlx();
        String other$azjlx = other.getAzjlx();
        if (this$azjlx == null) {
            if (other$azjlx != null) {
                return false;
            }
        } else if (!this$azjlx.equals(other$azjlx)) {
            return false;
        }
        String this$dsctjrq = getDsctjrq();
        String other$dsctjrq = other.getDsctjrq();
        if (this$dsctjrq == null) {
            if (other$dsctjrq != null) {
                return false;
            }
        } else if (!this$dsctjrq.equals(other$dsctjrq)) {
            return false;
        }
        String this$rze = getRze();
        String other$rze = other.getRze();
        if (this$rze == null) {
            if (other$rze != null) {
                return false;
            }
        } else if (!this$rze.equals(other$rze)) {
            return false;
        }
        // Reaching here means all sixteen field pairs matched under the null-safe rule above.
        return true;
    }

    /**
     * Each getter returns the stored reference as-is, including null when the field was never set.
     */
    public String getAcjh() {
        return this.acjh;
    }

    public String getAcldydj() {
        return this.acldydj;
    }

    public String getAcllx() {
        return this.acllx;
    }

    public String getAcpmc() {
        return this.acpmc;
    }

    public String getAdbrxm() {
        return this.adbrxm;
    }

    public String getAhthm() {
        return this.ahthm;
    }

    public String getAhtsxrq() {
        return this.ahtsxrq;
    }

    public String getAkhxm() {
        return this.akhxm;
    }

    public String getArzqx() {
        return this.arzqx;
    }

    public String getAsqbh() {
        return this.asqbh;
    }

    public String getAsqlx() {
        return this.asqlx;
    }

    public String getAywzfw() {
        return this.aywzfw;
    }

    public String getAzjhm() {
        return this.azjhm;
    }

    public String getAzjlx() {
        return this.azjlx;
    }

    public String getDsctjrq() {
        return this.dsctjrq;
    }

    public String getRze() {
        return this.rze;
    }

    @Override
    public int hashCode() {
        // The hash starts at 59 and folds in each field in declared order as result * 59 plus that
        // field's hash, adding 43 when the field is null. For example, if acjh is null the result
        // is 59 + 43 = 102, and if acldydj is also null the next step gives 102 * 59 + 43 = 6061.
        int i = 1 * 59;
        String $acjh = getAcjh();
        // The multiplications use int arithmetic, so long strings or many fields let the result
        // overflow and wrap, possibly to a negative number. Only equal inputs giving equal hashes
        // matters here, so this is harmless.
        int result = i + ($acjh == null ? 43 : $acjh.hashCode());
        String $acldydj = getAcldydj();
        result = (result * 59) + ($acldydj == null ? 43 : $acldydj.hashCode());
        String $acllx = getAcllx();
        result = (result * 59) + ($acllx == null ? 43 : $acllx.hashCode());
        String $acpmc = getAcpmc();
        result = (result * 59) + ($acpmc == null ? 43 : $acpmc.hashCode());
        String $adbrxm = getAdbrxm();
        result = (result * 59) + ($adbrxm == null ? 43 : $adbrxm.hashCode());
        String $ahthm = getAhthm();
        result = (result * 59) + ($ahthm == null ? 43 : $ahthm.hashCode());
        String $ahtsxrq = getAhtsxrq();
        result = (result * 59) + ($ahtsxrq == null ? 43 : $ahtsxrq.hashCode());
        String $akhxm = getAkhxm();
        result = (result * 59) + ($akhxm == null ? 43 : $akhxm.hashCode());
        String $arzqx = getArzqx();
        result = (result * 59) + ($arzqx == null ? 43 : $arzqx.hashCode());
        String $asqbh = getAsqbh();
        result = (result * 59) + ($asqbh == null ? 43 : $asqbh.hashCode());
        String $asqlx = getAsqlx();
        result = (result * 59) + ($asqlx == null ? 43 : $asqlx.hashCode());
        String $aywzfw = getAywzfw();
        result = (result * 59) + ($aywzfw == null ? 43 : $aywzfw.hashCode());
        String $azjhm = getAzjhm();
        result = (result * 59) + ($azjhm == null ? 43 : $azjhm.hashCode());
        String $azjlx = getAzjlx();
        result = (result * 59) + ($azjlx == null ? 43 : $azjlx.hashCode());
        String $dsctjrq = getDsctjrq();
        result = (result * 59) + ($dsctjrq == null ? 43 : $dsctjrq.hashCode());
        String $rze = getRze();
        // The last field's term is returned directly. Changing the order of these steps would
        // change every hash value, though equality itself would not change.
        return (result * 59) + ($rze == null ? 43 : $rze.hashCode());
    }

    /**
     * Setters store the argument unchanged, null included. Changing a field after the object is
     * placed in a HashSet or used as a HashMap key changes its hashCode, and lookups for that
     * entry then miss.
     */
    public void setAcjh(String str) {
        this.acjh = str;
    }

    public void setAcldydj(String str) {
        this.acldydj = str;
    }

    public void setAcllx(String str) {
        this.acllx = str;
    }

    public void setAcpmc(String str) {
        this.acpmc = str;
    }

    public void setAdbrxm(String str) {
        this.adbrxm = str;
    }

    public void setAhthm(String str) {
        this.ahthm = str;
    }

    public void setAhtsxrq(String str) {
        this.ahtsxrq = str;
    }

    public void setAkhxm(String str) {
        this.akhxm = str;
    }

    public void setArzqx(String str) {
        this.arzqx = str;
    }

    public void setAsqbh(String str) {
        this.asqbh = str;
    }

    public void setAsqlx(String str) {
        this.asqlx = str;
    }

    public void setAywzfw(String str) {
        this.aywzfw = str;
    }

    public void setAzjhm(String str) {
        this.azjhm = str;
    }

    public void setAzjlx(String str) {
        this.azjlx = str;
    }

    public void setDsctjrq(String str) {
        this.dsctjrq = str;
    }

    public void setRze(String str) {
        this.rze = str;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null. Every field appears, in
        // declared order, including values such as azjhm, so the full contents reach any log that
        // prints this object.
        return "ZhCustomerInfo(acjh=" + getAcjh() + ", acldydj=" + getAcldydj() + ", acllx=" + getAcllx()
                + ", acpmc=" + getAcpmc() + ", adbrxm=" + getAdbrxm() + ", ahthm=" + getAhthm() + ", ahtsxrq="
                + getAhtsxrq() + ", akhxm=" + getAkhxm() + ", arzqx=" + getArzqx() + ", asqbh=" + getAsqbh()
                + ", asqlx=" + getAsqlx() + ", aywzfw=" + getAywzfw() + ", azjhm=" + getAzjhm() + ", azjlx="
                + getAzjlx() + ", dsctjrq=" + getDsctjrq() + ", rze=" + getRze() + ")";
    }
}
