/*
 * Holds a document detail response: its attributes, the draft document, the invoice lines and the
 * names of disabled fields, each read by Gson from its snake_case key. Getters hand back the
 * stored objects and lists without copying.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

// Model for ToBeArchived
public class ToBeArchivedPurchaseDocumentDetailsModel
{
    @SerializedName("attributes")
    @Expose
    private Attributes attributes;
    @SerializedName("draft_document")
    @Expose
    private DraftDocumentToBeArchived draftDocument;
    /**
     * Both lists start null and stay null when their key is absent, so callers must check before
     * iterating rather than expect an empty list.
     */
    @SerializedName("invoice_lines")
    @Expose
    private List<DraftDocumentLine> invoiceLines = null;
    @SerializedName("disabled_fields")
    @Expose
    private List<String> disabledFields = null;

    public Attributes getAttributes()
    {
        return attributes;
    }
    public List<String> getDisabledFields()
    {
        return disabledFields;
    }
    public DraftDocumentToBeArchived getDraftDocument() {
        return draftDocument;
    }
    public List<DraftDocumentLine> getInvoiceLines()
    {
        return invoiceLines;
    }

    public void setAttributes(Attributes attributes)
    {
        this.attributes = attributes;
    }

    public void setDisabledFields(List<String> disabledFields)
    {
        this.disabledFields = disabledFields;
    }
    public void setDraftDocument(DraftDocumentToBeArchived draftDocument) {
        this.draftDocument = draftDocument;
    }
    public void setInvoiceLines(List<DraftDocumentLine> invoiceLines)
    {
        this.invoiceLines = invoiceLines;
    }

}
