/*
 * Carries a task identifier that Gson maps to and from the JSON field "id", marked @Expose for
 * exposed-only serializers.
 */
package com.dradenix.billtobox.models.documents;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class TaskModel {
    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
