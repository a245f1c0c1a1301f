/*
 * Wraps a single Properties object read from the JSON key properties, with one getter and one
 * setter.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class Body {
    @SerializedName("properties")
    @Expose
    private Properties properties;

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }
}
