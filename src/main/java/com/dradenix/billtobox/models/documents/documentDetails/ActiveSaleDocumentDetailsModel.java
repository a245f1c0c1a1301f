/*
 * Holds the two sections of a sale document's details as read from JSON: the cmis block under the
 * key "cmis" and the draft block under "draft", each with a plain getter and setter.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class ActiveSaleDocumentDetailsModel {
    @SerializedName("cmis")
    @Expose
    private Cmis cmis;

    @SerializedName("draft")
    @Expose
    private Draft draft;

    public Cmis getCmis() {
        return cmis;
    }

    public Draft getDraft() {
        return draft;
    }

    public void setCmis(Cmis cmis) {
        this.cmis = cmis;
    }

    public void setDraft(Draft draft) {
        this.draft = draft;
    }
}
