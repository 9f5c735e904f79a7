/*
 * Holds nineteen nullable string fields of a request as a mutable bean with getters and setters.
 * equals and hashCode read the same fields through the getters in the same order, so objects that
 * compare equal always produce the same hash. toString lists every field. The only constructor
 * sets nothing, so each field stays null until its setter runs, and because hashCode depends on
 * every field, its value changes whenever a setter stores a different value.
 */
package com.garnorex.car.net.request;

public class AttRequest
{

    /**
     * Null counts as a value of its own: two nulls match in equals and add 43 in hashCode.
     */
    private String acjry;
    private String aczry;
    private String afjbh;
    private String afjid;
    private String afjlx;
    private String afjzt;
    private String asfjwj;
    private String aspbz;
    private String aspry;
    private String asqbh;
    private String awjlx;
    private String awjmc;
    private String awjsfhg;
    private String azllx;
    private String dcjrq;
    private String dczrq;
    private String dscsj;
    private String dsprq;
    private String id;

    /**
     * equals calls this on the other object. A subclass that narrows it then refuses equality with
     * base instances from either side, which keeps equals symmetric.
     */
    protected boolean canEqual(Object obj)
    {
        return obj instanceof AttRequest;
    }

    /**
     * True only when the other object is an AttRequest whose canEqual accepts this one and all
     * nineteen fields match pairwise.
     */
    @Override
    public boolean equals(Object obj)
    {
        // The same reference skips every field check.
        if(obj == this)
        {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without throwing.
        if(!(obj instanceof AttRequest))
        {
            return false;
        }
        AttRequest attrequest = (AttRequest)obj;
        // The check runs on the argument, not on this object, so a subclass overriding canEqual
        // decides for both directions.
        if(!attrequest.canEqual(this))
        {
            return false;
        }
        String value = getAcjry();
        String otherValue = attrequest.getAcjry();
        // A null field matches only another null. Otherwise String.equals decides, so case and
        // surrounding whitespace count as differences. The same test repeats for each field below,
        // and the first mismatch returns false without looking at the rest.
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getAczry();
        otherValue = attrequest.getAczry();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getAfjbh();
        otherValue = attrequest.getAfjbh();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getAfjid();
        otherValue = attrequest.getAfjid();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getAfjlx();
        otherValue = attrequest.getAfjlx();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getAfjzt();
        otherValue = attrequest.getAfjzt();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getAsfjwj();
        otherValue = attrequest.getAsfjwj();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getAspbz();
        otherValue = attrequest.getAspbz();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getAspry();
        otherValue = attrequest.getAspry();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getAsqbh();
        otherValue = attrequest.getAsqbh();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getAwjlx();
        otherValue = attrequest.getAwjlx();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getAwjmc();
        otherValue = attrequest.getAwjmc();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getAwjsfhg();
        otherValue = attrequest.getAwjsfhg();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getAzllx();
        otherValue = attrequest.getAzllx();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getDcjrq();
        otherValue = attrequest.getDcjrq();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getDczrq();
        otherValue = attrequest.getDczrq();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getDscsj();
        otherValue = attrequest.getDscsj();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getDsprq();
        otherValue = attrequest.getDsprq();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        value = getId();
        otherValue = attrequest.getId();
        if(value == null ? otherValue != null : !value.equals(otherValue))
        {
            return false;
        }
        // Reached only after every one of the nineteen comparisons matched.
        return true;
    }

    /**
     * Getters return the stored reference directly; equals, hashCode and toString read fields only
     * through them.
     */
    public String getAcjry()
    {
        return acjry;
    }

    public String getAczry()
    {
        return aczry;
    }

    public String getAfjbh()
    {
        return afjbh;
    }

    public String getAfjid()
    {
        return afjid;
    }

    public String getAfjlx()
    {
        return afjlx;
    }

    public String getAfjzt()
    {
        return afjzt;
    }

    public String getAsfjwj()
    {
        return asfjwj;
    }

    public String getAspbz()
    {
        return aspbz;
    }

    public String getAspry()
    {
        return aspry;
    }

    public String getAsqbh()
    {
        return asqbh;
    }

    public String getAwjlx()
    {
        return awjlx;
    }

    public String getAwjmc()
    {
        return awjmc;
    }

    public String getAwjsfhg()
    {
        return awjsfhg;
    }

    public String getAzllx()
    {
        return azllx;
    }

    public String getDcjrq()
    {
        return dcjrq;
    }

    public String getDczrq()
    {
        return dczrq;
    }

    public String getDscsj()
    {
        return dscsj;
    }

    public String getDsprq()
    {
        return dsprq;
    }

    public String getId()
    {
        return id;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 59 at each step and using 43
     * for a null field.
     */
    @Override
    public int hashCode()
    {
        String value = getAcjry();
        // The first step adds 59 to the first field's value. For an object with every field null
        // this gives 43 + 59 = 102, and the next step gives 102 * 59 + 43 = 6061.
        int result = (value == null ? 43 : value.hashCode()) + 59;
        value = getAczry();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAfjbh();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAfjid();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAfjlx();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAfjzt();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAsfjwj();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAspbz();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAspry();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAsqbh();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAwjlx();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAwjmc();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAwjsfhg();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAzllx();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getDcjrq();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getDczrq();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getDscsj();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getDsprq();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getId();
        // Multiplication wraps silently on int overflow, which most real field values cause; the
        // result still depends only on the field values.
        return result * 59 + (value == null ? 43 : value.hashCode());
    }

    /**
     * Setters store the given reference as is, null included, without any check.
     */
    public void setAcjry(String acjry)
    {
        this.acjry = acjry;
    }

    public void setAczry(String aczry)
    {
        this.aczry = aczry;
    }

    public void setAfjbh(String afjbh)
    {
        this.afjbh = afjbh;
    }

    public void setAfjid(String afjid)
    {
        this.afjid = afjid;
    }

    public void setAfjlx(String afjlx)
    {
        this.afjlx = afjlx;
    }

    public void setAfjzt(String afjzt)
    {
        this.afjzt = afjzt;
    }

    public void setAsfjwj(String asfjwj)
    {
        this.asfjwj = asfjwj;
    }

    public void setAspbz(String aspbz)
    {
        this.aspbz = aspbz;
    }

    public void setAspry(String aspry)
    {
        this.aspry = aspry;
    }

    public void setAsqbh(String asqbh)
    {
        this.asqbh = asqbh;
    }

    public void setAwjlx(String awjlx)
    {
        this.awjlx = awjlx;
    }

    public void setAwjmc(String awjmc)
    {
        this.awjmc = awjmc;
    }

    public void setAwjsfhg(String awjsfhg)
    {
        this.awjsfhg = awjsfhg;
    }

    public void setAzllx(String azllx)
    {
        this.azllx = azllx;
    }

    public void setDcjrq(String dcjrq)
    {
        this.dcjrq = dcjrq;
    }

    public void setDczrq(String dczrq)
    {
        this.dczrq = dczrq;
    }

    public void setDscsj(String dscsj)
    {
        this.dscsj = dscsj;
    }

    public void setDsprq(String dsprq)
    {
        this.dsprq = dsprq;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * Lists the fields in declaration order as name=value pairs inside AttRequest( ... ).
     */
    @Override
    public String toString()
    {
        // StringBuilder.append writes a null field as the text null, so the output never throws on
        // unset fields.
        return (new StringBuilder()).append("AttRequest(acjry=").append(getAcjry()).append(", aczry=").append(getAczry()).append(", afjbh=").append(getAfjbh()).append(", afjid=").append(getAfjid()).append(", afjlx=").append(getAfjlx()).append(", afjzt=").append(getAfjzt()).append(", asfjwj=").append(getAsfjwj()).append(", aspbz=").append(getAspbz()).append(", aspry=").append(getAspry()).append(", asqbh=").append(getAsqbh()).append(", awjlx=").append(getAwjlx()).append(", awjmc=").append(getAwjmc()).append(", awjsfhg=").append(getAwjsfhg()).append(", azllx=").append(getAzllx()).append(", dcjrq=").append(getDcjrq()).append(", dczrq=").append(getDczrq()).append(", dscsj=").append(getDscsj()).append(", dsprq=").append(getDsprq()).append(", id=").append(getId()).append(")").toString();
    }

    /**
     * Leaves every field null; values arrive only through the setters.
     */
    public AttRequest()
    {
    }
}
