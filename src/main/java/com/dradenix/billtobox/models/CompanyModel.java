package com.dradenix.billtobox.models;

import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.data.company.Iban;

import java.util.List;

import unnamed.Alias;

public class CompanyModel {

    @Alias("alert_key")
    private @Nullable String alertKey;

    @Alias("country")
    private @Nullable String country;

    @Alias("iban")
    private List<Iban> ibans;

    @Alias("id")
    private @Nullable Integer id;

    @Alias("language")
    private @Nullable String language;

    @Alias("name")
    private @Nullable String name;

    @Alias("ranges")
    private List<EnterpriseSettingsRange> ranges;

    @Alias("setting")
    private @Nullable Setting setting;

    @Alias("uen")
    private @Nullable CompanyUenModel uen;

    public String getAlertKey() {
        return alertKey;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this model.
     */
    public List<Iban> getIbans() {
        return ibans;
    }

    /**
     * May return null, and unboxing it straight to int throws NullPointerException.
     */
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

    /**
     * Keeps the caller's list reference as given, and null is accepted.
     */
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
