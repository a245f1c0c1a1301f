/*
 * Holds company data that Gson fills from JSON, matching each field to the key in its
 * @SerializedName annotation. Each getter returns its field as stored and each setter overwrites
 * it, with no checks, defaults or copying.
 */
package com.dradenix.billtobox.models;

import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.data.company.Iban;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CompanyModel {

    @SerializedName("alert_key")
    private @Nullable String alertKey;

    @SerializedName("country")
    private @Nullable String country;

    /**
     * The JSON key "iban" maps to the list field ibans; with no initializer, it stays null when
     * the key is absent.
     */
    @SerializedName("iban")
    private List<Iban> ibans;

    /**
     * Boxed Integer, so a missing id stays null; unboxing it into an int would throw a
     * NullPointerException.
     */
    @SerializedName("id")
    private @Nullable Integer id;

    @SerializedName("language")
    private @Nullable String language;

    @SerializedName("name")
    private @Nullable String name;

    @SerializedName("ranges")
    private List<EnterpriseSettingsRange> ranges;

    @SerializedName("setting")
    private @Nullable Setting setting;

    @SerializedName("uen")
    private @Nullable CompanyUenModel uen;

    public String getAlertKey() {
        return alertKey;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this model.
     */
    public List<Iban> getIbans() {
        return ibans;
    }

    public Integer getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public List<EnterpriseSettingsRange> getRanges() {
        return ranges;
    }

    public Setting getSetting() {
        return setting;
    }

    public CompanyUenModel getUen() {
        return uen;
    }

    public void setAlertKey(String alertKey) {
        this.alertKey = alertKey;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setIbans(List<Iban> ibans) {
        this.ibans = ibans;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRanges(List<EnterpriseSettingsRange> ranges) {
        this.ranges = ranges;
    }

    public void setSetting(Setting setting) {
        this.setting = setting;
    }

    public void setUen(CompanyUenModel uen) {
        this.uen = uen;
    }
}
