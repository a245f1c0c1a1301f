/*
 * Gson-mapped VAT rate entry whose fields mirror the JSON keys, with setters for building one by
 * hand. Two of the three boolean getters turn a missing flag into false. isSpecial combines those
 * flags with the id to tell special rates apart from ordinary numeric ones.
 */
package com.dradenix.billtobox.models.VAT;

import org.jetbrains.annotations.Nullable;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import unnamed.Strings;

public class VatItem {
    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("default_value")
    @Expose
    private String defaultValue;

    @SerializedName("description_code")
    @Expose
    private String descriptionCode;

    @SerializedName("enterprise_id")
    @Expose
    private Integer enterpriseId;

    @SerializedName("exempt")
    @Expose
    private Boolean exempt;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("negative")
    @Expose
    private Boolean negative;

    @SerializedName("reverse_charge")
    @Expose
    private Boolean reverseCharge;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("value")
    @Expose
    private String value;

    public String getCode() {
        return code;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    @Nullable
    public String getDescriptionCode() {
        return descriptionCode;
    }

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    /**
     * Returns false rather than null when the exempt flag was absent from the JSON, so callers can
     * unbox the result directly; getReverseCharge does the same.
     */
    public Boolean getExempt() {
        return Boolean.TRUE.equals(exempt);
    }

    public String getId() {
        return id;
    }

    /**
     * Unlike exempt and reverse charge, the negative flag is returned as stored, so it is null
     * when the JSON omitted it.
     */
    @Nullable
    public Boolean getNegative() {
        return negative;
    }

    public Boolean getReverseCharge() {
        return Boolean.TRUE.equals(reverseCharge);
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getValue() {
        return value;
    }


    // Special when reverse charge or exempt, or when a non-empty id does not parse as a number.
    public boolean isSpecial() {
        boolean special;

        // Flags are tested with Boolean.TRUE.equals so a null flag counts as false instead of
        // throwing on unboxing; either true flag makes the item special.
        if(Boolean.TRUE.equals(reverseCharge) || Boolean.TRUE.equals(exempt)){
            special = true;
        } else {
            special = false;
        }

        // Only reached with both flags unset. TextUtils.isEmpty covers null and empty ids, which
        // fall through as not special. Otherwise parseIntOrDefault falls back to -1, so an id like
        // "abc" yields true while "21" yields false.
        if(!special && !TextUtils.isEmpty(id))
            return Strings.parseIntOrDefault(id, -1) == -1;

        return special;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setDescriptionCode(String descriptionCode) {
        this.descriptionCode = descriptionCode;
    }

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setExempt(Boolean exempt) {
        this.exempt = exempt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNegative(Boolean negative) {
        this.negative = negative;
    }

    public void setReverseCharge(Boolean reverseCharge) {
        this.reverseCharge = reverseCharge;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
