/*
 * Holds the supplier_fields object of a document: company name, country, supplier number and a
 * list of SupplierUensAttributes entries, each bound to its snake_case key by Gson.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

import com.dradenix.billtobox.helpers.AlwaysListTypeAdapterFactory;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.Expose;

public class SupplierFields
{
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("supplier_number")
    @Expose
    private String supplierNumber;
    @SerializedName("supplier_uens_attributes")
    @Expose
    @JsonAdapter(AlwaysListTypeAdapterFactory.class)
    private List<SupplierUensAttributes> supplierUensAttributes = null;

    public String getCompanyName()
    {
        return companyName;
    }

    public String getCountry()
    {
        return country;
    }

    public String getSupplierNumber()
    {
        return supplierNumber;
    }

    public List<SupplierUensAttributes> getSupplierUensAttributes()
    {
        return supplierUensAttributes;
    }

    public void setCompanyName(String companyName)
    {
        this.companyName = companyName;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public void setSupplierNumber(String supplierNumber)
    {
        this.supplierNumber = supplierNumber;
    }

    public void setSupplierUensAttributes(List<SupplierUensAttributes> supplierUensAttributes)
    {
        this.supplierUensAttributes = supplierUensAttributes;
    }
}
