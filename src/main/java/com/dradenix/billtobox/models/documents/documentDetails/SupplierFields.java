package com.dradenix.billtobox.models.documents.documentDetails;

import com.dradenix.billtobox.helpers.AlwaysListTypeAdapterFactory;

import java.util.List;

import unnamed.Alias;
import unnamed.SerializedWith;
import unnamed.Serialized;

public class SupplierFields
{
    @Alias("company_name")
    @Serialized
    private String companyName;
    @Alias("country")
    @Serialized
    private String country;
    @Alias("supplier_number")
    @Serialized
    private String supplierNumber;
    /**
     * This list is read through AlwaysListTypeAdapterFactory instead of the default list handling.
     * It starts null, so the getter returns null, not an empty list, until a value is set.
     */
    @Alias("supplier_uens_attributes")
    @Serialized
    @SerializedWith(AlwaysListTypeAdapterFactory.class)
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

    /**
     * Returns the stored list itself, so changes a caller makes to it show up here.
     */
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
