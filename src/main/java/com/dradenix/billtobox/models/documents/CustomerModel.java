/*
 * Carries only the company_name key of a customer, which the document models show in their
 * supplier slot.
 */
package com.dradenix.billtobox.models.documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class CustomerModel {

    @SerializedName("company_name")
    @Expose
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
