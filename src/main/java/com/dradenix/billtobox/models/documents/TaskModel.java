package com.dradenix.billtobox.models.documents;

import unnamed.Alias;
import unnamed.Serialized;

public class TaskModel {
    /**
     * The only field, annotated with the key "id".
     */
    @Alias("id")
    @Serialized
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
