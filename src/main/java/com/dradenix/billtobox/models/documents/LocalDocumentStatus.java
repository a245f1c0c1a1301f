/*
 * Wraps a single StatusType value, read and written through a plain getter and setter.
 */
package com.dradenix.billtobox.models.documents;

import com.dradenix.billtobox.models.StatusType;

public class LocalDocumentStatus {

    private StatusType type;

    public StatusType getType() {
        return type;
    }
    public void setType(StatusType type) {
        this.type = type;
    }

}
