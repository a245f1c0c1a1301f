/*
 * Gson fills both fields by reflection from the keys "code" and "value", and a key missing from
 * the JSON leaves its field null. @Expose only matters when the Gson instance is built to require
 * it.
 */
package com.dradenix.billtobox.models.unit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One selectable product unit: its code (e.g. "C62") and localised title.
 */
public class UnitItem {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("value")
    @Expose
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
