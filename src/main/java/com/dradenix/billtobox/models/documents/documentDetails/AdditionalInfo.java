package com.dradenix.billtobox.models.documents.documentDetails;

import unnamed.fpa;
import unnamed.lw3;

/**
 * These are free-text references on a document, each stored under its snake_case key as given. All
 * four are plain strings with no checks, so any of them may be null.
 */
public class AdditionalInfo {
    @fpa("contract_number")
    @lw3
    private String contractNumber;

    @fpa("customer_reference")
    @lw3
    private String customerReference;

    @fpa("po_number")
    @lw3
    private String poNumber;

    @fpa("supplier_reference")
    @lw3
    private String supplierReference;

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
