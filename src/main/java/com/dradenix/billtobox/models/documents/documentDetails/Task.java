/*
 * Holds a task object as Gson reads it: nested additional info plus a mark_as_paid flag, with
 * plain getters and setters.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Task
{
    @SerializedName("additional_info")
    @Expose
    private AdditionalInfo additionalInfo;
    /**
     * Primitive boolean, so a missing or null mark_as_paid key leaves false.
     */
    @SerializedName("mark_as_paid")
    @Expose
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
