/*
 * Holds one record of Android and iOS app version data: per platform a download link, an update
 * flag, release notes, a version name and a version number, plus an id. Values go in only through
 * the setters and come out through the getters. equals, hashCode and toString all read fields
 * through those getters, so a subclass that overrides a getter changes all three. equals and
 * hashCode cover the same eleven fields, which keeps equal objects hashing alike, so a field added
 * to one must be added to the other.
 */
package com.garnorex.car.entity;

public class AppVersionInfo {
    private String androidDownloadUrl;//android下载地址
    /**
     * Only the text is stored; nothing here checks for the listed values, and equals compares it
     * case-sensitively, so "y" and "Y" count as different.
     */
    private String androidIsnotUpdate;//是否需要强制更新Y强制升级，N非强制升级
    private String androidUpdateDetails;//android更新说明
    private String androidVersionName;//android版本名
    /**
     * A primitive int, so an unset instance reads 0 rather than null; equals compares it with !=
     * and hashCode adds it directly, unlike the iOS number.
     */
    private int androidVersionNumber;//android版本号
    private String id;//id
    private String iosDownloadUrl;//ios下载地址
    private String iosIsnotUpdate;//是否需要强制更新Y强制升级，N非强制升级
    private String iosUpdateDetails;//ios更新说明
    private String iosVersionName;//ios版本名
    /**
     * Held as text rather than int as on the Android side, so it may be null and is compared by
     * String.equals; "2" and "02" are unequal, and this class offers no numeric ordering.
     */
    private String iosVersionNumber;//ios版本号

    /**
     * Lets a subclass refuse equality with this class: equals asks the other object's canEqual
     * about this one, so an override returning false for a plain AppVersionInfo keeps a.equals(b)
     * and b.equals(a) in agreement.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AppVersionInfo;
    }

    /**
     * Returns true only when every field matches. It checks the int version number first because
     * it needs no null handling, then each String in declaration order, stopping at the first
     * difference.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        else if (!(o instanceof AppVersionInfo)) {
            return false;
        }
        else {
            AppVersionInfo other = (AppVersionInfo) o;
            // Asked of the other object, not of this one, so a subclass with its own canEqual can
            // decline even though the instanceof test above passed.
            if (!other.canEqual(this)) {
                return false;
            }
            else if (this.getAndroidVersionNumber() != other.getAndroidVersionNumber()) {
                return false;
            }
            else {
                Object this$androidDownloadUrl = this.getAndroidDownloadUrl();
                Object other$androidDownloadUrl = other.getAndroidDownloadUrl();
                // This null-safe pattern repeats for each String field below: two nulls count as
                // equal, null against a value is unequal, and otherwise String.equals decides.
                if (this$androidDownloadUrl == null) {
                    if (other$androidDownloadUrl != null) {
                        return false;
                    }
                }
                else if (!((String) this$androidDownloadUrl).equals(other$androidDownloadUrl)) {
                    return false;
                }

                Object this$androidIsnotUpdate = this.getAndroidIsnotUpdate();
                Object other$androidIsnotUpdate = other.getAndroidIsnotUpdate();
                if (this$androidIsnotUpdate == null) {
                    if (other$androidIsnotUpdate != null) {
                        return false;
                    }
                }
                else if (!((String) this$androidIsnotUpdate).equals(other$androidIsnotUpdate)) {
                    return false;
                }

                Object this$androidUpdateDetails = this.getAndroidUpdateDetails();
                Object other$androidUpdateDetails = other.getAndroidUpdateDetails();
                if (this$androidUpdateDetails == null) {
                    if (other$androidUpdateDetails != null) {
                        return false;
                    }
                }
                else if (!((String) this$androidUpdateDetails).equals(other$androidUpdateDetails)) {
                    return false;
                }

                Object this$androidVersionName = this.getAndroidVersionName();
                Object other$androidVersionName = other.getAndroidVersionName();
                if (this$androidVersionName == null) {
                    if (other$androidVersionName != null) {
                        return false;
                    }
                }
                else if (!((String) this$androidVersionName).equals(other$androidVersionName)) {
                    return false;
                }

                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                }
                else if (!((String) this$id).equals(other$id)) {
                    return false;
                }

                Object this$iosDownloadUrl = this.getIosDownloadUrl();
                Object other$iosDownloadUrl = other.getIosDownloadUrl();
                if (this$iosDownloadUrl == null) {
                    if (other$iosDownloadUrl != null) {
                        return false;
                    }
                }
                else if (!((String) this$iosDownloadUrl).equals(other$iosDownloadUrl)) {
                    return false;
                }

                Object this$iosIsnotUpdate = this.getIosIsnotUpdate();
                Object other$iosIsnotUpdate = other.getIosIsnotUpdate();
                if (this$iosIsnotUpdate == null) {
                    if (other$iosIsnotUpdate != null) {
                        return false;
                    }
                }
                else if (!((String) this$iosIsnotUpdate).equals(other$iosIsnotUpdate)) {
                    return false;
                }

                Object this$iosUpdateDetails = this.getIosUpdateDetails();
                Object other$iosUpdateDetails = other.getIosUpdateDetails();
                if (this$iosUpdateDetails == null) {
                    if (other$iosUpdateDetails != null) {
                        return false;
                    }
                }
                else if (!((String) this$iosUpdateDetails).equals(other$iosUpdateDetails)) {
                    return false;
                }

                Object this$iosVersionName = this.getIosVersionName();
                Object other$iosVersionName = other.getIosVersionName();
                if (this$iosVersionName == null) {
                    if (other$iosVersionName != null) {
                        return false;
                    }
                }
                else if (!((String) this$iosVersionName).equals(other$iosVersionName)) {
                    return false;
                }

                // The iOS version number is a String, so it goes through the same null-safe check
                // rather than the != used for the Android number.
                Object this$iosVersionNumber = this.getIosVersionNumber();
                Object other$iosVersionNumber = other.getIosVersionNumber();
                if (this$iosVersionNumber == null) {
                    if (other$iosVersionNumber != null) {
                        return false;
                    }
                }
                else if (!((String) this$iosVersionNumber).equals(other$iosVersionNumber)) {
                    return false;
                }

                // Reached only when all fields matched.
                return true;
            }
        }
    }

    public String getAndroidDownloadUrl() {
        return androidDownloadUrl;
    }

    public String getAndroidIsnotUpdate() {
        return androidIsnotUpdate;
    }

    public String getAndroidUpdateDetails() {
        return androidUpdateDetails;
    }

    public String getAndroidVersionName() {
        return androidVersionName;
    }

    public int getAndroidVersionNumber() {
        return androidVersionNumber;
    }

    public String getId() {
        return id;
    }

    public String getIosDownloadUrl() {
        return iosDownloadUrl;
    }

    public String getIosIsnotUpdate() {
        return iosIsnotUpdate;
    }

    public String getIosUpdateDetails() {
        return iosUpdateDetails;
    }

    public String getIosVersionName() {
        return iosVersionName;
    }

    public String getIosVersionNumber() {
        return iosVersionNumber;
    }

    /**
     * Folds each field into result as result * 59 + fieldHash, in the same field order as equals,
     * using 43 for a null String. For a fresh instance the Android number gives 1 * 59 + 0 = 59,
     * and the null download URL then makes 59 * 59 + 43 = 3524, and so on. int overflow on later
     * steps wraps silently, which keeps the value deterministic.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getAndroidVersionNumber();
        Object $androidDownloadUrl = this.getAndroidDownloadUrl();
        result = result * PRIME + ($androidDownloadUrl == null ? 43 : ((String) $androidDownloadUrl).hashCode());
        Object $androidIsnotUpdate = this.getAndroidIsnotUpdate();
        result = result * PRIME + ($androidIsnotUpdate == null ? 43 : ((String) $androidIsnotUpdate).hashCode());
        Object $androidUpdateDetails = this.getAndroidUpdateDetails();
        result = result * PRIME + ($androidUpdateDetails == null ? 43 : ((String) $androidUpdateDetails).hashCode());
        Object $androidVersionName = this.getAndroidVersionName();
        result = result * PRIME + ($androidVersionName == null ? 43 : ((String) $androidVersionName).hashCode());
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : ((String) $id).hashCode());
        Object $iosDownloadUrl = this.getIosDownloadUrl();
        result = result * PRIME + ($iosDownloadUrl == null ? 43 : ((String) $iosDownloadUrl).hashCode());
        Object $iosIsnotUpdate = this.getIosIsnotUpdate();
        result = result * PRIME + ($iosIsnotUpdate == null ? 43 : ((String) $iosIsnotUpdate).hashCode());
        Object $iosUpdateDetails = this.getIosUpdateDetails();
        result = result * PRIME + ($iosUpdateDetails == null ? 43 : ((String) $iosUpdateDetails).hashCode());
        Object $iosVersionName = this.getIosVersionName();
        result = result * PRIME + ($iosVersionName == null ? 43 : ((String) $iosVersionName).hashCode());
        Object $iosVersionNumber = this.getIosVersionNumber();
        result = result * PRIME + ($iosVersionNumber == null ? 43 : ((String) $iosVersionNumber).hashCode());
        return result;
    }

    /**
     * Setters store the argument as given with no validation, so null and empty strings are
     * accepted and later compare by the rules in equals.
     */
    public void setAndroidDownloadUrl(String androidDownloadUrl) {
        this.androidDownloadUrl = androidDownloadUrl;
    }

    public void setAndroidIsnotUpdate(String androidIsnotUpdate) {
        this.androidIsnotUpdate = androidIsnotUpdate;
    }

    public void setAndroidUpdateDetails(String androidUpdateDetails) {
        this.androidUpdateDetails = androidUpdateDetails;
    }

    public void setAndroidVersionName(String androidVersionName) {
        this.androidVersionName = androidVersionName;
    }

    /**
     * Any int is accepted here, negatives included, and hashCode uses it unchanged.
     */
    public void setAndroidVersionNumber(int androidVersionNumber) {
        this.androidVersionNumber = androidVersionNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIosDownloadUrl(String iosDownloadUrl) {
        this.iosDownloadUrl = iosDownloadUrl;
    }

    public void setIosIsnotUpdate(String iosIsnotUpdate) {
        this.iosIsnotUpdate = iosIsnotUpdate;
    }

    public void setIosUpdateDetails(String iosUpdateDetails) {
        this.iosUpdateDetails = iosUpdateDetails;
    }

    public void setIosVersionName(String iosVersionName) {
        this.iosVersionName = iosVersionName;
    }

    /**
     * Takes a String, unlike setAndroidVersionNumber, so a caller holding a number must convert it
     * first.
     */
    public void setIosVersionNumber(String iosVersionNumber) {
        this.iosVersionNumber = iosVersionNumber;
    }

    /**
     * Lists every field in declaration order, printing null for unset Strings and 0 for an unset
     * Android number; release notes and URLs appear in full, so the output can be long.
     */
    public String toString() {
        return "AppVersionInfo(androidDownloadUrl=" + this.getAndroidDownloadUrl() + ", androidIsnotUpdate=" + this.getAndroidIsnotUpdate() + ", androidUpdateDetails=" + this.getAndroidUpdateDetails() + ", androidVersionName=" + this.getAndroidVersionName() + ", androidVersionNumber=" + this.getAndroidVersionNumber() + ", id=" + this.getId() + ", iosDownloadUrl=" + this.getIosDownloadUrl() + ", iosIsnotUpdate=" + this.getIosIsnotUpdate() + ", iosUpdateDetails=" + this.getIosUpdateDetails() + ", iosVersionName=" + this.getIosVersionName() + ", iosVersionNumber=" + this.getIosVersionNumber() + ")";
    }
}
