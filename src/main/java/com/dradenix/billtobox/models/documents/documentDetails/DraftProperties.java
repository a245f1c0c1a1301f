/*
 * Holds the nested properties object of a draft document, mapping each snake_case key to a public
 * String field that DraftDocumentToBeArchived's getters read directly.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

import com.google.gson.annotations.SerializedName;

//DraftModel for the properties
public class DraftProperties
{
    @SerializedName("contract_number")
    public String contractNumber;
    @SerializedName("customer_reference")
    public String customerReference;
    @SerializedName("interest_on_arrears")
    public String interestOnArrears;
    @SerializedName("po_number")
    public String poNumber;
    @SerializedName("supplier_reference")
    public String supplierReference;
}
