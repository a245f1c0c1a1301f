package com.dradenix.billtobox.models.documents.documentDetails;

import unnamed.fpa;
import unnamed.lw3;

/**
 * Holds the two parts of a sale document's details, read from the "cmis" and "draft" keys.
 */
public class ActiveSaleDocumentDetailsModel {
    @fpa("cmis")
    @lw3
    private Cmis cmis;

    @fpa("draft")
    @lw3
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
