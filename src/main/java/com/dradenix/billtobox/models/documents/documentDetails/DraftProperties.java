package com.dradenix.billtobox.models.documents.documentDetails;

import unnamed.Alias;

//DraftModel for the properties
public class DraftProperties
{
    /**
     * The fields are public with no accessors. Any field that is never assigned stays null.
     */
    @Alias("contract_number")
    public String contractNumber;
    @Alias("customer_reference")
    public String customerReference;
    @Alias("interest_on_arrears")
    public String interestOnArrears;
    @Alias("po_number")
    public String poNumber;
    @Alias("supplier_reference")
    public String supplierReference;
}
