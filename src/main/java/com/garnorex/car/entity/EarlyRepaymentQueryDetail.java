/*
 * Holds the result of one early repayment query as 46 string fields, with no constructor logic,
 * validation or type conversion. Callers fill an instance through the setters and read it back
 * through the getters. equals, hashCode and toString all read every field through its getter, in
 * one fixed order with fwyjjmh last, so these three methods always agree on which fields count.
 * Values are compared as raw text, so numeric-looking values such as "1.0" and "1.00", or "A" and
 * "a", make two records unequal. No state is shared between instances, and calls may come in any
 * order.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

/**
 * Detail record returned by an early repayment query; all values are kept as strings.
 */
public class EarlyRepaymentQueryDetail implements Serializable {
    /**
     * Every field is a String that starts as null until its setter is called. Because String is
     * Serializable, the default Java serialization of this class covers all 46 fields without
     * custom hooks. Null counts as a value of its own: equals matches null only with null, and
     * hashCode adds 43 for it.
     */
    private String abz1;
    private String akhxm;
    private String applytype;
    private String asfxymcje;
    private String asqbh;
    private String asqry;
    private String atj;
    private String atqhklx;
    private String atqhkmcfybz;
    private String atqhkssid;
    private String atqhkyj;
    private String atqhkzt;
    private String azjh;
    private String azjlx;
    private String ddqrq;
    private String ddqrqsychkr;
    private String dsqrq;
    private String dydhkr;
    private String fce;
    private String fdkje;
    private String fdylx;
    private String ffymcje;
    private String ffyqk;
    private String fjmwyj;
    private String fkhll;
    private String fshdylx;
    private String fshxylx;
    private String fsjhkje;
    private String fsjje;
    private String fssje;
    private String fsxf;
    private String fsybj;
    private String ftbzj;
    private String fwyj;
    private String fwzfbf;
    private String fwzgpsf;
    private String fyhkje;
    private String fzjqk;
    /**
     * id gets no special treatment in equals or hashCode, so two records with the same id but any
     * other differing field are unequal.
     */
    private String id;
    private String isfh;
    private String ists;
    private String iyhqs;
    private String iyqqs;
    private String operFlag;
    private String taskid;
    /**
     * This field is declared last and its accessors sit apart from the rest, but it still takes
     * part in equals, hashCode and toString, in last place in each.
     */
    private String fwyjjmh;

    /**
     * Returns the stored reference unchanged, which is null if the setter was never called.
     */
    public String getFwyjjmh() {
        return fwyjjmh;
    }

    /**
     * Stores the value as given, with no trimming or check, so null and the empty string are kept
     * apart.
     */
    public void setFwyjjmh(String fwyjjmh) {
        this.fwyjjmh = fwyjjmh;
    }


    /**
     * equals calls this method on the other object, not on this one, so a subclass that overrides
     * it to accept only its own type keeps equals symmetric. For example, base.equals(sub) asks
     * sub.canEqual(base), which such an override answers with false, just as sub.equals(base)
     * would fail its own instanceof test.
     */
    protected boolean canEqual(Object other) {
        return other instanceof EarlyRepaymentQueryDetail;
    }

    /**
     * Returns true only if the other object is this type, accepts the comparison through canEqual,
     * and matches on all 46 fields. It stops at the first field that differs, so the cost grows
     * with how far down the list the first difference lies.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference: skips all field checks, so an object always equals itself even when
        // every field is null.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without any risk of a
        // NullPointerException.
        if (!(o instanceof EarlyRepaymentQueryDetail)) return false;
        EarlyRepaymentQueryDetail other = (EarlyRepaymentQueryDetail) o;
        // The cast is safe after the instanceof test. This symmetry check must run before any
        // field is read, or a subclass comparison could return true on one side only.
        if (!other.canEqual((Object) this)) return false;
        // Each field uses the same null-safe test: two nulls match, a null and a non-null differ,
        // and otherwise String.equals decides case-sensitively. For example, null against "" is
        // unequal, and "X1" against "x1" is unequal.
        String this$abz1 = this.getAbz1();
        String other$abz1 = other.getAbz1();
        if (this$abz1 == null ? other$abz1 != null : !this$abz1.equals(other$abz1)) return false;
        String this$akhxm = this.getAkhxm();
        String other$akhxm = other.getAkhxm();
        if (this$akhxm == null ? other$akhxm != null : !this$akhxm.equals(other$akhxm)) return false;
        String this$applytype = this.getApplytype();
        String other$applytype = other.getApplytype();
        if (this$applytype == null ? other$applytype != null : !this$applytype.equals(other$applytype)) return false;
        String this$asfxymcje = this.getAsfxymcje();
        String other$asfxymcje = other.getAsfxymcje();
        if (this$asfxymcje == null ? other$asfxymcje != null : !this$asfxymcje.equals(other$asfxymcje)) return false;
        String this$asqbh = this.getAsqbh();
        String other$asqbh = other.getAsqbh();
        if (this$asqbh == null ? other$asqbh != null : !this$asqbh.equals(other$asqbh)) return false;
        String this$asqry = this.getAsqry();
        String other$asqry = other.getAsqry();
        if (this$asqry == null ? other$asqry != null : !this$asqry.equals(other$asqry)) return false;
        String this$atj = this.getAtj();
        String other$atj = other.getAtj();
        if (this$atj == null ? other$atj != null : !this$atj.equals(other$atj)) return false;
        String this$atqhklx = this.getAtqhklx();
        String other$atqhklx = other.getAtqhklx();
        if (this$atqhklx == null ? other$atqhklx != null : !this$atqhklx.equals(other$atqhklx)) return false;
        String this$atqhkmcfybz = this.getAtqhkmcfybz();
        String other$atqhkmcfybz = other.getAtqhkmcfybz();
        // The same test as the other fields, only wrapped across two lines.
        if (this$atqhkmcfybz == null ? other$atqhkmcfybz != null : !this$atqhkmcfybz.equals(other$atqhkmcfybz))
            return false;
        String this$atqhkssid = this.getAtqhkssid();
        String other$atqhkssid = other.getAtqhkssid();
        if (this$atqhkssid == null ? other$atqhkssid != null : !this$atqhkssid.equals(other$atqhkssid)) return false;
        String this$atqhkyj = this.getAtqhkyj();
        String other$atqhkyj = other.getAtqhkyj();
        if (this$atqhkyj == null ? other$atqhkyj != null : !this$atqhkyj.equals(other$atqhkyj)) return false;
        String this$atqhkzt = this.getAtqhkzt();
        String other$atqhkzt = other.getAtqhkzt();
        if (this$atqhkzt == null ? other$atqhkzt != null : !this$atqhkzt.equals(other$atqhkzt)) return false;
        String this$azjh = this.getAzjh();
        String other$azjh = other.getAzjh();
        if (this$azjh == null ? other$azjh != null : !this$azjh.equals(other$azjh)) return false;
        String this$azjlx = this.getAzjlx();
        String other$azjlx = other.getAzjlx();
        if (this$azjlx == null ? other$azjlx != null : !this$azjlx.equals(other$azjlx)) return false;
        String this$ddqrq = this.getDdqrq();
        String other$ddqrq = other.getDdqrq();
        if (this$ddqrq == null ? other$ddqrq != null : !this$ddqrq.equals(other$ddqrq)) return false;
        String this$ddqrqsychkr = this.getDdqrqsychkr();
        String other$ddqrqsychkr = other.getDdqrqsychkr();
        // Also only wrapped. The result still depends on an exact text match of the two values.
        if (this$ddqrqsychkr == null ? other$ddqrqsychkr != null : !this$ddqrqsychkr.equals(other$ddqrqsychkr))
            return false;
        String this$dsqrq = this.getDsqrq();
        String other$dsqrq = other.getDsqrq();
        if (this$dsqrq == null ? other$dsqrq != null : !this$dsqrq.equals(other$dsqrq)) return false;
        String this$dydhkr = this.getDydhkr();
        String other$dydhkr = other.getDydhkr();
        if (this$dydhkr == null ? other$dydhkr != null : !this$dydhkr.equals(other$dydhkr)) return false;
        String this$fce = this.getFce();
        String other$fce = other.getFce();
        if (this$fce == null ? other$fce != null : !this$fce.equals(other$fce)) return false;
        String this$fdkje = this.getFdkje();
        String other$fdkje = other.getFdkje();
        if (this$fdkje == null ? other$fdkje != null : !this$fdkje.equals(other$fdkje)) return false;
        String this$fdylx = this.getFdylx();
        String other$fdylx = other.getFdylx();
        if (this$fdylx == null ? other$fdylx != null : !this$fdylx.equals(other$fdylx)) return false;
        String this$ffymcje = this.getFfymcje();
        String other$ffymcje = other.getFfymcje();
        if (this$ffymcje == null ? other$ffymcje != null : !this$ffymcje.equals(other$ffymcje)) return false;
        String this$ffyqk = this.getFfyqk();
        String other$ffyqk = other.getFfyqk();
        if (this$ffyqk == null ? other$ffyqk != null : !this$ffyqk.equals(other$ffyqk)) return false;
        String this$fjmwyj = this.getFjmwyj();
        String other$fjmwyj = other.getFjmwyj();
        if (this$fjmwyj == null ? other$fjmwyj != null : !this$fjmwyj.equals(other$fjmwyj)) return false;
        String this$fkhll = this.getFkhll();
        String other$fkhll = other.getFkhll();
        if (this$fkhll == null ? other$fkhll != null : !this$fkhll.equals(other$fkhll)) return false;
        String this$fshdylx = this.getFshdylx();
        String other$fshdylx = other.getFshdylx();
        if (this$fshdylx == null ? other$fshdylx != null : !this$fshdylx.equals(other$fshdylx)) return false;
        String this$fshxylx = this.getFshxylx();
        String other$fshxylx = other.getFshxylx();
        if (this$fshxylx == null ? other$fshxylx != null : !this$fshxylx.equals(other$fshxylx)) return false;
        String this$fsjhkje = this.getFsjhkje();
        String other$fsjhkje = other.getFsjhkje();
        if (this$fsjhkje == null ? other$fsjhkje != null : !this$fsjhkje.equals(other$fsjhkje)) return false;
        String this$fsjje = this.getFsjje();
        String other$fsjje = other.getFsjje();
        if (this$fsjje == null ? other$fsjje != null : !this$fsjje.equals(other$fsjje)) return false;
        String this$fssje = this.getFssje();
        String other$fssje = other.getFssje();
        if (this$fssje == null ? other$fssje != null : !this$fssje.equals(other$fssje)) return false;
        String this$fsxf = this.getFsxf();
        String other$fsxf = other.getFsxf();
        if (this$fsxf == null ? other$fsxf != null : !this$fsxf.equals(other$fsxf)) return false;
        String this$fsybj = this.getFsybj();
        String other$fsybj = other.getFsybj();
        if (this$fsybj == null ? other$fsybj != null : !this$fsybj.equals(other$fsybj)) return false;
        String this$ftbzj = this.getFtbzj();
        String other$ftbzj = other.getFtbzj();
        if (this$ftbzj == null ? other$ftbzj != null : !this$ftbzj.equals(other$ftbzj)) return false;
        String this$fwyj = this.getFwyj();
        String other$fwyj = other.getFwyj();
        if (this$fwyj == null ? other$fwyj != null : !this$fwyj.equals(other$fwyj)) return false;
        String this$fwzfbf = this.getFwzfbf();
        String other$fwzfbf = other.getFwzfbf();
        if (this$fwzfbf == null ? other$fwzfbf != null : !this$fwzfbf.equals(other$fwzfbf)) return false;
        String this$fwzgpsf = this.getFwzgpsf();
        String other$fwzgpsf = other.getFwzgpsf();
        if (this$fwzgpsf == null ? other$fwzgpsf != null : !this$fwzgpsf.equals(other$fwzgpsf)) return false;
        String this$fyhkje = this.getFyhkje();
        String other$fyhkje = other.getFyhkje();
        if (this$fyhkje == null ? other$fyhkje != null : !this$fyhkje.equals(other$fyhkje)) return false;
        String this$fzjqk = this.getFzjqk();
        String other$fzjqk = other.getFzjqk();
        if (this$fzjqk == null ? other$fzjqk != null : !this$fzjqk.equals(other$fzjqk)) return false;
        // The check on id comes after 38 other fields, so records that differ earlier are rejected
        // before id is ever read.
        String this$id = this.getId();
        String other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        String this$isfh = this.getIsfh();
        String other$isfh = other.getIsfh();
        if (this$isfh == null ? other$isfh != null : !this$isfh.equals(other$isfh)) return false;
        String this$ists = this.getIsts();
        String other$ists = other.getIsts();
        if (this$ists == null ? other$ists != null : !this$ists.equals(other$ists)) return false;
        String this$iyhqs = this.getIyhqs();
        String other$iyhqs = other.getIyhqs();
        if (this$iyhqs == null ? other$iyhqs != null : !this$iyhqs.equals(other$iyhqs)) return false;
        String this$iyqqs = this.getIyqqs();
        String other$iyqqs = other.getIyqqs();
        if (this$iyqqs == null ? other$iyqqs != null : !this$iyqqs.equals(other$iyqqs)) return false;
        String this$operFlag = this.getOperFlag();
        String other$operFlag = other.getOperFlag();
        if (this$operFlag == null ? other$operFlag != null : !this$operFlag.equals(other$operFlag)) return false;
        String this$taskid = this.getTaskid();
        String other$taskid = other.getTaskid();
        if (this$taskid == null ? other$taskid != null : !this$taskid.equals(other$taskid)) return false;
        // The last comparison. A mismatch in this field alone is still enough to make the records
        // unequal.
        String this$fwyjjmh = this.getFwyjjmh();
        String other$fwyjjmh = other.getFwyjjmh();
        if (this$fwyjjmh == null ? other$fwyjjmh != null : !this$fwyjjmh.equals(other$fwyjjmh)) return false;
        // Reached only when all 46 comparisons have passed.
        return true;
    }

    /**
     * Folds the fields in the same order that equals reads them, using result = result * 59 +
     * fieldHash, starting from 1. Equal records therefore always get equal hashes. Changing any
     * field after an instance is stored as a HashMap key or in a HashSet changes its hash, so the
     * entry can no longer be found there.
     */
    @Override
    public int hashCode() {
        // A null field adds the constant 43 instead of calling hashCode, so a record with every
        // field null still hashes without an exception.
        final int PRIME = 59;
        int result = 1;
        String $abz1 = this.getAbz1();
        // Worked first step: with abz1 null, result becomes 1 * 59 + 43 = 102. With abz1 set to
        // "a", whose String hash is 97, it becomes 1 * 59 + 97 = 156.
        result = result * PRIME + ($abz1 == null ? 43 : $abz1.hashCode());
        String $akhxm = this.getAkhxm();
        // Each step multiplies the running result before adding, so swapping the values of two
        // fields usually changes the hash even though the same strings are present.
        result = result * PRIME + ($akhxm == null ? 43 : $akhxm.hashCode());
        String $applytype = this.getApplytype();
        result = result * PRIME + ($applytype == null ? 43 : $applytype.hashCode());
        String $asfxymcje = this.getAsfxymcje();
        result = result * PRIME + ($asfxymcje == null ? 43 : $asfxymcje.hashCode());
        String $asqbh = this.getAsqbh();
        result = result * PRIME + ($asqbh == null ? 43 : $asqbh.hashCode());
        String $asqry = this.getAsqry();
        result = result * PRIME + ($asqry == null ? 43 : $asqry.hashCode());
        String $atj = this.getAtj();
        result = result * PRIME + ($atj == null ? 43 : $atj.hashCode());
        String $atqhklx = this.getAtqhklx();
        result = result * PRIME + ($atqhklx == null ? 43 : $atqhklx.hashCode());
        String $atqhkmcfybz = this.getAtqhkmcfybz();
        result = result * PRIME + ($atqhkmcfybz == null ? 43 : $atqhkmcfybz.hashCode());
        String $atqhkssid = this.getAtqhkssid();
        result = result * PRIME + ($atqhkssid == null ? 43 : $atqhkssid.hashCode());
        String $atqhkyj = this.getAtqhkyj();
        result = result * PRIME + ($atqhkyj == null ? 43 : $atqhkyj.hashCode());
        String $atqhkzt = this.getAtqhkzt();
        result = result * PRIME + ($atqhkzt == null ? 43 : $atqhkzt.hashCode());
        String $azjh = this.getAzjh();
        result = result * PRIME + ($azjh == null ? 43 : $azjh.hashCode());
        String $azjlx = this.getAzjlx();
        result = result * PRIME + ($azjlx == null ? 43 : $azjlx.hashCode());
        String $ddqrq = this.getDdqrq();
        result = result * PRIME + ($ddqrq == null ? 43 : $ddqrq.hashCode());
        String $ddqrqsychkr = this.getDdqrqsychkr();
        result = result * PRIME + ($ddqrqsychkr == null ? 43 : $ddqrqsychkr.hashCode());
        String $dsqrq = this.getDsqrq();
        result = result * PRIME + ($dsqrq == null ? 43 : $dsqrq.hashCode());
        String $dydhkr = this.getDydhkr();
        result = result * PRIME + ($dydhkr == null ? 43 : $dydhkr.hashCode());
        String $fce = this.getFce();
        // int arithmetic wraps on overflow without error. After a few dozen multiplications by 59
        // the result has wrapped many times and may be negative, which is allowed for a hash.
        result = result * PRIME + ($fce == null ? 43 : $fce.hashCode());
        String $fdkje = this.getFdkje();
        result = result * PRIME + ($fdkje == null ? 43 : $fdkje.hashCode());
        String $fdylx = this.getFdylx();
        result = result * PRIME + ($fdylx == null ? 43 : $fdylx.hashCode());
        String $ffymcje = this.getFfymcje();
        result = result * PRIME + ($ffymcje == null ? 43 : $ffymcje.hashCode());
        String $ffyqk = this.getFfyqk();
        result = result * PRIME + ($ffyqk == null ? 43 : $ffyqk.hashCode());
        String $fjmwyj = this.getFjmwyj();
        result = result * PRIME + ($fjmwyj == null ? 43 : $fjmwyj.hashCode());
        String $fkhll = this.getFkhll();
        result = result * PRIME + ($fkhll == null ? 43 : $fkhll.hashCode());
        String $fshdylx = this.getFshdylx();
        result = result * PRIME + ($fshdylx == null ? 43 : $fshdylx.hashCode());
        String $fshxylx = this.getFshxylx();
        result = result * PRIME + ($fshxylx == null ? 43 : $fshxylx.hashCode());
        String $fsjhkje = this.getFsjhkje();
        result = result * PRIME + ($fsjhkje == null ? 43 : $fsjhkje.hashCode());
        String $fsjje = this.getFsjje();
        result = result * PRIME + ($fsjje == null ? 43 : $fsjje.hashCode());
        String $fssje = this.getFssje();
        result = result * PRIME + ($fssje == null ? 43 : $fssje.hashCode());
        String $fsxf = this.getFsxf();
        result = result * PRIME + ($fsxf == null ? 43 : $fsxf.hashCode());
        String $fsybj = this.getFsybj();
        result = result * PRIME + ($fsybj == null ? 43 : $fsybj.hashCode());
        String $ftbzj = this.getFtbzj();
        result = result * PRIME + ($ftbzj == null ? 43 : $ftbzj.hashCode());
        String $fwyj = this.getFwyj();
        result = result * PRIME + ($fwyj == null ? 43 : $fwyj.hashCode());
        String $fwzfbf = this.getFwzfbf();
        result = result * PRIME + ($fwzfbf == null ? 43 : $fwzfbf.hashCode());
        String $fwzgpsf = this.getFwzgpsf();
        result = result * PRIME + ($fwzgpsf == null ? 43 : $fwzgpsf.hashCode());
        String $fyhkje = this.getFyhkje();
        result = result * PRIME + ($fyhkje == null ? 43 : $fyhkje.hashCode());
        String $fzjqk = this.getFzjqk();
        result = result * PRIME + ($fzjqk == null ? 43 : $fzjqk.hashCode());
        String $id = this.getId();
        // id adds to the hash exactly like any other field. Two records with the same id but
        // different other fields will usually hash differently.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        String $isfh = this.getIsfh();
        result = result * PRIME + ($isfh == null ? 43 : $isfh.hashCode());
        String $ists = this.getIsts();
        result = result * PRIME + ($ists == null ? 43 : $ists.hashCode());
        String $iyhqs = this.getIyhqs();
        result = result * PRIME + ($iyhqs == null ? 43 : $iyhqs.hashCode());
        String $iyqqs = this.getIyqqs();
        result = result * PRIME + ($iyqqs == null ? 43 : $iyqqs.hashCode());
        String $operFlag = this.getOperFlag();
        result = result * PRIME + ($operFlag == null ? 43 : $operFlag.hashCode());
        String $taskid = this.getTaskid();
        result = result * PRIME + ($taskid == null ? 43 : $taskid.hashCode());
        String $fwyjjmh = this.getFwyjjmh();
        // Last fold. The value returned below reflects all 46 fields.
        result = result * PRIME + ($fwyjjmh == null ? 43 : $fwyjjmh.hashCode());
        // Collisions are possible: unequal records may share a hash, and equals stays the final
        // judge.
        return result;
    }

    /**
     * Getters return the stored reference as is, possibly null. equals, hashCode and toString read
     * fields through these methods, so a subclass that overrides a getter also changes what those
     * three methods see.
     */
    public String getAbz1() {
        return this.abz1;
    }

    public String getAkhxm() {
        return this.akhxm;
    }

    public String getApplytype() {
        return this.applytype;
    }

    public String getAsfxymcje() {
        return this.asfxymcje;
    }

    public String getAsqbh() {
        return this.asqbh;
    }

    public String getAsqry() {
        return this.asqry;
    }

    public String getAtj() {
        return this.atj;
    }

    public String getAtqhklx() {
        return this.atqhklx;
    }

    public String getAtqhkmcfybz() {
        return this.atqhkmcfybz;
    }

    public String getAtqhkssid() {
        return this.atqhkssid;
    }

    public String getAtqhkyj() {
        return this.atqhkyj;
    }

    public String getAtqhkzt() {
        return this.atqhkzt;
    }

    public String getAzjh() {
        return this.azjh;
    }

    public String getAzjlx() {
        return this.azjlx;
    }

    public String getDdqrq() {
        return this.ddqrq;
    }

    public String getDdqrqsychkr() {
        return this.ddqrqsychkr;
    }

    public String getDsqrq() {
        return this.dsqrq;
    }

    public String getDydhkr() {
        return this.dydhkr;
    }

    /**
     * Returns the raw text. Any numeric use needs parsing by the caller, who must handle null and
     * text that is not a number.
     */
    public String getFce() {
        return this.fce;
    }

    public String getFdkje() {
        return this.fdkje;
    }

    public String getFdylx() {
        return this.fdylx;
    }

    public String getFfymcje() {
        return this.ffymcje;
    }

    public String getFfyqk() {
        return this.ffyqk;
    }

    public String getFjmwyj() {
        return this.fjmwyj;
    }

    public String getFkhll() {
        return this.fkhll;
    }

    public String getFshdylx() {
        return this.fshdylx;
    }

    public String getFshxylx() {
        return this.fshxylx;
    }

    public String getFsjhkje() {
        return this.fsjhkje;
    }

    public String getFsjje() {
        return this.fsjje;
    }

    public String getFssje() {
        return this.fssje;
    }

    public String getFsxf() {
        return this.fsxf;
    }

    public String getFsybj() {
        return this.fsybj;
    }

    public String getFtbzj() {
        return this.ftbzj;
    }

    public String getFwyj() {
        return this.fwyj;
    }

    public String getFwzfbf() {
        return this.fwzfbf;
    }

    public String getFwzgpsf() {
        return this.fwzgpsf;
    }

    public String getFyhkje() {
        return this.fyhkje;
    }

    public String getFzjqk() {
        return this.fzjqk;
    }

    /**
     * Returns null until setId is called. Nothing here requires an id to be present.
     */
    public String getId() {
        return this.id;
    }

    public String getIsfh() {
        return this.isfh;
    }

    public String getIsts() {
        return this.ists;
    }

    public String getIyhqs() {
        return this.iyhqs;
    }

    public String getIyqqs() {
        return this.iyqqs;
    }

    /**
     * Returns whatever text was set, with no restriction to a fixed set of values.
     */
    public String getOperFlag() {
        return this.operFlag;
    }

    /**
     * Plain read with no defaulting. An unset value comes back as null, not as the empty string.
     */
    public String getTaskid() {
        return this.taskid;
    }

    /**
     * Setters assign the argument directly, with no validation, trimming or normalisation.
     * Whitespace or case differences are kept and will make equals return false against an
     * otherwise identical record.
     */
    public void setAbz1(String abz1) {
        this.abz1 = abz1;
    }

    public void setAkhxm(String akhxm) {
        this.akhxm = akhxm;
    }

    public void setApplytype(String applytype) {
        this.applytype = applytype;
    }

    public void setAsfxymcje(String asfxymcje) {
        this.asfxymcje = asfxymcje;
    }

    public void setAsqbh(String asqbh) {
        this.asqbh = asqbh;
    }

    public void setAsqry(String asqry) {
        this.asqry = asqry;
    }

    public void setAtj(String atj) {
        this.atj = atj;
    }

    public void setAtqhklx(String atqhklx) {
        this.atqhklx = atqhklx;
    }

    public void setAtqhkmcfybz(String atqhkmcfybz) {
        this.atqhkmcfybz = atqhkmcfybz;
    }

    public void setAtqhkssid(String atqhkssid) {
        this.atqhkssid = atqhkssid;
    }

    public void setAtqhkyj(String atqhkyj) {
        this.atqhkyj = atqhkyj;
    }

    public void setAtqhkzt(String atqhkzt) {
        this.atqhkzt = atqhkzt;
    }

    public void setAzjh(String azjh) {
        this.azjh = azjh;
    }

    public void setAzjlx(String azjlx) {
        this.azjlx = azjlx;
    }

    public void setDdqrq(String ddqrq) {
        this.ddqrq = ddqrq;
    }

    public void setDdqrqsychkr(String ddqrqsychkr) {
        this.ddqrqsychkr = ddqrqsychkr;
    }

    public void setDsqrq(String dsqrq) {
        this.dsqrq = dsqrq;
    }

    public void setDydhkr(String dydhkr) {
        this.dydhkr = dydhkr;
    }

    public void setFce(String fce) {
        this.fce = fce;
    }

    /**
     * Stores the text as given. A value like " 100" with a leading space stays different from
     * "100" in equals.
     */
    public void setFdkje(String fdkje) {
        this.fdkje = fdkje;
    }

    public void setFdylx(String fdylx) {
        this.fdylx = fdylx;
    }

    public void setFfymcje(String ffymcje) {
        this.ffymcje = ffymcje;
    }

    public void setFfyqk(String ffyqk) {
        this.ffyqk = ffyqk;
    }

    public void setFjmwyj(String fjmwyj) {
        this.fjmwyj = fjmwyj;
    }

    public void setFkhll(String fkhll) {
        this.fkhll = fkhll;
    }

    public void setFshdylx(String fshdylx) {
        this.fshdylx = fshdylx;
    }

    public void setFshxylx(String fshxylx) {
        this.fshxylx = fshxylx;
    }

    public void setFsjhkje(String fsjhkje) {
        this.fsjhkje = fsjhkje;
    }

    public void setFsjje(String fsjje) {
        this.fsjje = fsjje;
    }

    public void setFssje(String fssje) {
        this.fssje = fssje;
    }

    public void setFsxf(String fsxf) {
        this.fsxf = fsxf;
    }

    public void setFsybj(String fsybj) {
        this.fsybj = fsybj;
    }

    public void setFtbzj(String ftbzj) {
        this.ftbzj = ftbzj;
    }

    public void setFwyj(String fwyj) {
        this.fwyj = fwyj;
    }

    public void setFwzfbf(String fwzfbf) {
        this.fwzfbf = fwzfbf;
    }

    public void setFwzgpsf(String fwzgpsf) {
        this.fwzgpsf = fwzgpsf;
    }

    public void setFyhkje(String fyhkje) {
        this.fyhkje = fyhkje;
    }

    public void setFzjqk(String fzjqk) {
        this.fzjqk = fzjqk;
    }

    /**
     * Setting id does not affect how equality works: the record's identity still rests on all 46
     * fields together.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIsfh(String isfh) {
        this.isfh = isfh;
    }

    public void setIsts(String ists) {
        this.ists = ists;
    }

    public void setIyhqs(String iyhqs) {
        this.iyhqs = iyhqs;
    }

    public void setIyqqs(String iyqqs) {
        this.iyqqs = iyqqs;
    }

    /**
     * Accepts any string, including null, which clears the field.
     */
    public void setOperFlag(String operFlag) {
        this.operFlag = operFlag;
    }

    /**
     * Changing this or any other field on an instance already stored in a hash-based collection
     * changes its hashCode, so the collection may no longer find it.
     */
    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    /**
     * Builds the text by string concatenation, so a null field prints as the word null and cannot
     * be told apart from a field holding the text "null". Fields appear as name=value pairs in the
     * same order that equals uses, with fwyjjmh last.
     */
    public String toString() {
        // Every field value, including id and every other field, is copied into the returned text,
        // so logging this object logs all of them.
        return "EarlyRepaymentQueryDetail(abz1=" + this.getAbz1() + ", akhxm=" + this.getAkhxm() + ", applytype=" + this.getApplytype() + ", asfxymcje=" + this.getAsfxymcje() + ", asqbh=" + this.getAsqbh() + ", asqry=" + this.getAsqry() + ", atj=" + this.getAtj() + ", atqhklx=" + this.getAtqhklx() + ", atqhkmcfybz=" + this.getAtqhkmcfybz() + ", atqhkssid=" + this.getAtqhkssid() + ", atqhkyj=" + this.getAtqhkyj() + ", atqhkzt=" + this.getAtqhkzt() + ", azjh=" + this.getAzjh() + ", azjlx=" + this.getAzjlx() + ", ddqrq=" + this.getDdqrq() + ", ddqrqsychkr=" + this.getDdqrqsychkr() + ", dsqrq=" + this.getDsqrq() + ", dydhkr=" + this.getDydhkr() + ", fce=" + this.getFce() + ", fdkje=" + this.getFdkje() + ", fdylx=" + this.getFdylx() + ", ffymcje=" + this.getFfymcje() + ", ffyqk=" + this.getFfyqk() + ", fjmwyj=" + this.getFjmwyj() + ", fkhll=" + this.getFkhll() + ", fshdylx=" + this.getFshdylx() + ", fshxylx=" + this.getFshxylx() + ", fsjhkje=" + this.getFsjhkje() + ", fsjje=" + this.getFsjje() + ", fssje=" + this.getFssje() + ", fsxf=" + this.getFsxf() + ", fsybj=" + this.getFsybj() + ", ftbzj=" + this.getFtbzj() + ", fwyj=" + this.getFwyj() + ", fwzfbf=" + this.getFwzfbf() + ", fwzgpsf=" + this.getFwzgpsf() + ", fyhkje=" + this.getFyhkje() + ", fzjqk=" + this.getFzjqk() + ", id=" + this.getId() + ", isfh=" + this.getIsfh() + ", ists=" + this.getIsts() + ", iyhqs=" + this.getIyhqs() + ", iyqqs=" + this.getIyqqs() + ", operFlag=" + this.getOperFlag() + ", taskid=" + this.getTaskid() + ", fwyjjmh=" + this.getFwyjjmh() + ")";
    }
}
