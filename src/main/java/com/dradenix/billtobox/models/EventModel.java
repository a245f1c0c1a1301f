/*
 * Holds one event read by Gson from the changed_values, text, time and type keys, and converts its
 * time text into milliseconds and a formatted date.
 */
package com.dradenix.billtobox.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import com.google.gson.annotations.SerializedName;
import unnamed.DateUtils;
import kotlin.text.StringsKt;

public class EventModel {
    @SerializedName("changed_values")
    @Expose
    private Map<String, ArrayList<String>> changed_values;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("type")
    @Expose
    private String type;


    public Map<String, ArrayList<String>> getChanged_values() {
        return changed_values;
    }


    public String getText() {
        return text;
    }


    // time holds seconds, possibly with a fractional part; returns milliseconds
    public long getTime() {
        // For 1700000000.75, substringBefore keeps 1700000000, giving 1700000000000; the fraction
        // is dropped, not rounded, and the third argument returns time whole when it has no dot.
        // Non-numeric text makes Long.valueOf throw NumberFormatException.
        return Long.valueOf(StringsKt.substringBefore(time, ".", time)) * 1000L;
    }

    public String getTimeAsString() {
        // Reuses getTime, so the same parsing applies before DateUtils.format renders the Date.
        return DateUtils.format(new Date(getTime()));
    }


    public String getType() {
        return type;
    }


    public void setChanged_values(Map<String, ArrayList<String>> changed_values) {
        this.changed_values = changed_values;
    }


    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }


    public void setType(String type) {
        this.type = type;
    }
}
