/*
 * Carries four optional reference strings of a document, filled from the JSON keys
 * contract_number, customer_reference, po_number and supplier_reference. Each is read and written
 * through its own getter and setter with no checks, so any of them is null when its key is absent.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class AdditionalInfo {
    @SerializedName("contract_number")
    @Expose
    private String contractNumber;

    @SerializedName("customer_reference")
    @Expose
    private String customerReference;

    @SerializedName("po_number")
    @Expose
    private String poNumber;

    @SerializedName("supplier_reference")
    @Expose
    private String supplierReference;

    /**
     * Getters return the stored value as is; unlike several getters in Cmis, none of them replaces
     * null with an empty string.
     */
    public String getContractNumber() {
        return contractNumber;
    }

    public String getCustomerReference() {
        return customerReference;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public String getSupplierReference() {
        return supplierReference;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public void setSupplierReference(String supplierReference) {
        this.supplierReference = supplierReference;
    }
}
