/*
 * Groups the attribute block of a document: a nested AdditionalInfo object under additional_info,
 * plus the strings mark_as_paid and structured_payment_reference, each filled from JSON by the key
 * given in SerializedName.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class Attributes {
    @SerializedName("additional_info")
    @Expose
    private AdditionalInfo additionalInfo;

    /**
     * Kept as a String, not a boolean, so callers must compare the text themselves; a missing key
     * leaves it null.
     */
    @SerializedName("mark_as_paid")
    @Expose
    private String markAsPaid;

    @SerializedName("structured_payment_reference")
    @Expose
    private String structuredPaymentReference;

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public String getMarkAsPaid() {
        return markAsPaid;
    }

    public String getStructuredPaymentReference() {
        return structuredPaymentReference;
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setMarkAsPaid(String markAsPaid) {
        this.markAsPaid = markAsPaid;
    }

    public void setStructuredPaymentReference(String structuredPaymentReference) {
        this.structuredPaymentReference = structuredPaymentReference;
    }
}
