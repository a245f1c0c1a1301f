package com.dradenix.billtobox.models.documents.documentDetails;

import unnamed.Alias;
import unnamed.Serialized;

public class Properties
{
    /**
     * additionalInfo and supplierFields may be null. Check them before reading nested values.
     */
    @Alias("additional_info")
    @Serialized
    private AdditionalInfo additionalInfo;
    @Alias("incoming_filetype")
    @Serialized
    private String incomingFiletype;
    /**
     * These are boxed Booleans, so null is a third state apart from false. Unboxing null throws
     * NullPointerException.
     */
    @Alias("send_to_ocr")
    @Serialized
    private Boolean sendToOcr;
    @Alias("structured_payment_reference")
    @Serialized
    private Boolean structuredPaymentReference;
    @Alias("supplier_fields")
    @Serialized
    private SupplierFields supplierFields;

    public AdditionalInfo getAdditionalInfo()
    {
        return additionalInfo;
    }

    public String getIncomingFiletype()
    {
        return incomingFiletype;
    }

    public Boolean getSendToOcr()
    {
        return sendToOcr;
    }

    public Boolean getStructuredPaymentReference()
    {
        return structuredPaymentReference;
    }

    public SupplierFields getSupplierFields()
    {
        return supplierFields;
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo)
    {
        this.additionalInfo = additionalInfo;
    }

    public void setIncomingFiletype(String incomingFiletype)
    {
        this.incomingFiletype = incomingFiletype;
    }

    public void setSendToOcr(Boolean sendToOcr)
    {
        this.sendToOcr = sendToOcr;
    }

    public void setStructuredPaymentReference(Boolean structuredPaymentReference)
    {
        this.structuredPaymentReference = structuredPaymentReference;
    }

    public void setSupplierFields(SupplierFields supplierFields)
    {
        this.supplierFields = supplierFields;
    }
}
