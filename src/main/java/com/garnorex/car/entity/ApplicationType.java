/*
 * Pairs two text labels, type and carType, with value equality. equals and hashCode both use type
 * and then carType, and toString prints them in that order.
 */
package com.garnorex.car.entity;

public class ApplicationType {
    private String carType;//（类型：拟租赁，拟购买，合同导入）
    private String type;//存放形式（二手车，赛车，普通车）

    /**
     * equals calls this on the other object, so a subclass overriding it can refuse equality with
     * a plain ApplicationType and still keep the relation symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ApplicationType;
    }

    /**
     * Two instances are equal when both labels match, and null matches only null.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        else if (!(o instanceof ApplicationType)) {
            return false;
        }
        else {
            ApplicationType other = (ApplicationType) o;
            if (!other.canEqual(this)) {
                return false;
            }
            else {
                Object this$type = this.getType();
                Object other$type = other.getType();
                if (this$type == null) {
                    if (other$type != null) {
                        return false;
                    }
                }
                else if (!((String) this$type).equals(other$type)) {
                    return false;
                }

                Object this$carType = this.getCarType();
                Object other$carType = other.getCarType();
                if (this$carType == null) {
                    if (other$carType != null) {
                        return false;
                    }
                }
                else if (!((String) this$carType).equals(other$carType)) {
                    return false;
                }

                return true;
            }
        }
    }

    public String getCarType() {
        return this.carType;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Computes 59 * (59 + h(type)) + h(carType) with h(null) = 43. With both labels unset that is
     * (1 * 59 + 43) * 59 + 43 = 6061.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : ((String) $type).hashCode());
        Object $carType = this.getCarType();
        result = result * PRIME + ($carType == null ? 43 : ((String) $carType).hashCode());
        return result;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints type before carType, the reverse of declaration order.
     */
    public String toString() {
        return "ApplicationType(type=" + this.getType() + ", carType=" + this.getCarType() + ")";
    }
}
