/*
 * Holds a document's properties object as Gson reads it: the incoming file type, two flags and two
 * nested objects, each bound to its snake_case key. The getters and setters only pass values
 * through, with no defaults or checks.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Properties
{
    @SerializedName("additional_info")
    @Expose
    private AdditionalInfo additionalInfo;
    @SerializedName("incoming_filetype")
    @Expose
    private String incomingFiletype;
    /**
     * Both flags are Boolean wrappers, so a missing key leaves null, and callers must decide how
     * to treat null as opposed to false.
     */
    @SerializedName("send_to_ocr")
    @Expose
    private Boolean sendToOcr;
    @SerializedName("structured_payment_reference")
    @Expose
    private Boolean structuredPaymentReference;
    /**
     * Null when the JSON has no supplier_fields; its supplier_uens_attributes list goes through a
     * custom adapter declared in SupplierFields.
     */
    @SerializedName("supplier_fields")
    @Expose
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
