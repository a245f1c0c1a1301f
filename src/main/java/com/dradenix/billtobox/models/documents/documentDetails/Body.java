package com.dradenix.billtobox.models.documents.documentDetails;

import unnamed.fpa;
import unnamed.lw3;

/**
 * Wraps the "properties" object. getProperties returns null until a value is set.
 */
public class Body {
    @fpa("properties")
    @lw3
    private Properties properties;

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }
}
