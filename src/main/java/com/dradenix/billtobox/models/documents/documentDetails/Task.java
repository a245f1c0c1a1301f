package com.dradenix.billtobox.models.documents.documentDetails;

import unnamed.Alias;
import unnamed.Serialized;

public class Task
{
    /**
     * additionalInfo may be null. markAsPaid is a primitive, so a missing value reads as false.
     */
    @Alias("additional_info")
    @Serialized
    private AdditionalInfo additionalInfo;
    @Alias("mark_as_paid")
    @Serialized
    private boolean markAsPaid;

    public AdditionalInfo getAdditionalInfo()
    {
        return additionalInfo;
    }

    public boolean isMarkAsPaid()
    {
        return markAsPaid;
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo)
    {
        this.additionalInfo = additionalInfo;
    }

    public void setMarkAsPaid(boolean markAsPaid)
    {
        this.markAsPaid = markAsPaid;
    }
}
