package com.dradenix.billtobox.models.documents.documentDetails;

import unnamed.fpa;
import unnamed.lw3;

/**
 * These are document attributes under snake_case keys. mark_as_paid is kept as a String rather
 * than a Boolean, so callers have to compare its text, and it may be null.
 */
public class Attributes {
    @fpa("additional_info")
    @lw3
    private AdditionalInfo additionalInfo;

    @fpa("mark_as_paid")
    @lw3
    private String markAsPaid;

    @fpa("structured_payment_reference")
    @lw3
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
