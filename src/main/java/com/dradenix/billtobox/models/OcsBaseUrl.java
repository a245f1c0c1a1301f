package com.dradenix.billtobox.models;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

/**
 * An OCS (online collect) host entry of Remote Config (ocsBaseUrls*): the country codes it serves
 * ("default" for every other country) and its URL per stage. A stage without a URL is null.
 */
@Keep
public final class OcsBaseUrl {

    private List<String> codes;
    private String dev;
    private String test;
    private String uat;
    private String prod;

    public List<String> getCodes() {
        return codes != null ? codes : Collections.<String>emptyList();
    }

    public String getDev() {
        return dev;
    }

    public String getTest() {
        return test;
    }

    public String getUat() {
        return uat;
    }

    public String getProd() {
        return prod;
    }
}
