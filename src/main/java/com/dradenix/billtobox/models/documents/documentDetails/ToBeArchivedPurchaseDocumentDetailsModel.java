package com.dradenix.billtobox.models.documents.documentDetails;

import java.util.List;

import unnamed.Alias;
import unnamed.Serialized;

// Model for ToBeArchived
public class ToBeArchivedPurchaseDocumentDetailsModel
{
    @Alias("attributes")
    @Serialized
    private Attributes attributes;
    @Alias("draft_document")
    @Serialized
    private DraftDocumentToBeArchived draftDocument;
    /**
     * Both lists start null, not empty. Check for null before iterating.
     */
    @Alias("invoice_lines")
    @Serialized
    private List<DraftDocumentLine> invoiceLines = null;
    @Alias("disabled_fields")
    @Serialized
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
    /**
     * Returns the stored list itself, so changes a caller makes affect this model.
     */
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
