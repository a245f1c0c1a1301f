package com.dradenix.billtobox.models.documents.documentDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One identifier of the supplier: its value and the scheme it belongs to (vat, cbe, kvk, ...).
 * Either may be null when the server leaves it out.
 */
public class SupplierUensAttributes
{
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("type")
    @Expose
    private String type;

    public String getValue()
    {
        return value;
    }

    public String getType()
    {
        return type;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public void setType(String type)
    {
        this.type = type;
    }
}
