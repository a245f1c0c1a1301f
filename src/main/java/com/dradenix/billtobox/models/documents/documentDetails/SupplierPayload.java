/*
 * Carries every field of a supplier form in one object and serves both supplier creation and
 * supplier editing through the isEditRequest flag fixed at construction. Values arrive through the
 * 25-argument constructor, and most can be replaced later by setters. Bank accounts travel as a
 * list of IbanAttributes, and the Uen object is exposed through the CustomerRequest interface. The
 * nested Keys class lists the JSON key strings for a supplier payload. No method validates, trims
 * or copies anything, so the object holds exactly what the caller passed in.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

import java.util.List;

import unnamed.CustomerRequest;

/**
 * Supplier model used both for creating a new supplier and for editing a supplier.
 */
public class SupplierPayload implements CustomerRequest
{
    /**
     * It is final and has no setter, so a payload made for creation cannot be turned into an edit
     * request later; build a new object instead.
     */
    private final boolean isEditRequest;
    private boolean isRib;
    private boolean trusted;
    /**
     * Lists are stored by reference: the constructor and setters assign the caller's list without
     * copying it, so later changes to that list show up here.
     */
    private List<Integer> approverIds;
    private List<IbanAttributes> ibanAttributes;

    /**
     * id is a String, unlike the int ids in IbanAttributes, so any numeric conversion is left to
     * the caller.
     */
    private String id;
    private String supplierNumber;
    private String companyName;
    private String supplierCode;
    private String contactPerson;
    private String email;
    private String language;
    private String phone;
    private String postalAddress;
    private String postalAddress2;
    private String postalAddress3;
    private String city;
    private String state;
    private String zipCode;
    private String country;
    private String defaultPaymentAfter;
    private Uen uen;
    /**
     * paymentReference, districtCourt and department have getters but no setters, so only the
     * constructor sets them.
     */
    private String paymentReference;
    private String districtCourt;
    private String department;


    /**
     * Arguments are positional and most are Strings, so swapping two of them still compiles and
     * silently stores values in the wrong fields. Their order also differs from the field
     * declarations: after defaultPaymentAfter come trusted, ibanAttributes, approverIds, uen,
     * isRib, department, districtCourt, paymentReference, isEditRequest and id, so a call must
     * follow this list rather than the fields above.
     */
    public SupplierPayload(
            String supplierNumber,
            String companyName,
            String supplierCode,
            String contactPerson,
            String email,
            String language,
            String phone,
            String postalAddress,
            String postalAddress2,
            String postalAddress3,
            String city,
            String state,
            String zipCode,
            String country,
            String defaultPaymentAfter,
            boolean trusted,
            List<IbanAttributes> ibanAttributes,
            List<Integer> approverIds,
            Uen uen,
            boolean isRib,
            String department,
            String districtCourt,
            String paymentReference,
            boolean isEditRequest,
            String id)
    {
        // Plain assignments only: null Strings, null lists or a null uen are stored as given and
        // returned by the getters.
        this.supplierNumber = supplierNumber;
        this.companyName = companyName;
        this.supplierCode = supplierCode;
        this.contactPerson = contactPerson;
        this.email = email;
        this.language = language;
        this.phone = phone;
        this.postalAddress = postalAddress;
        this.postalAddress2 = postalAddress2;
        this.postalAddress3 = postalAddress3;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
        this.country = country;
        this.defaultPaymentAfter = defaultPaymentAfter;
        // trusted and isRib are primitives, so they always hold true or false and never null,
        // unlike the Boolean flags in the document models.
        this.trusted = trusted;
        this.ibanAttributes = ibanAttributes;
        this.uen = uen;
        this.approverIds = approverIds;
        this.isRib = isRib;
        this.department = department;
        this.districtCourt = districtCourt;
        this.paymentReference = paymentReference;
        this.isEditRequest = isEditRequest;
        this.id = id;
    }

    /**
     * Getters return the stored fields directly, including the lists, so a caller that changes a
     * returned list changes this payload too.
     */
    public List<Integer> getApproverIds()
    {
        return this.approverIds;
    }

    public String getCity()
    {
        return this.city;
    }

    public String getCompanyName()
    {
        return this.companyName;
    }

    public String getContactPerson()
    {
        return this.contactPerson;
    }

    public String getCountry()
    {
        return this.country;
    }

    public String getDefaultPaymentAfter()
    {
        return this.defaultPaymentAfter;
    }

    public String getDepartment()
    {
        return this.department;
    }

    public String getDistrictCourt()
    {
        return this.districtCourt;
    }

    public String getEmail()
    {
        return this.email;
    }

    public List<IbanAttributes> getIbanAttributes()
    {
        return this.ibanAttributes;
    }

    public String getId()
    {
        return this.id;
    }

    public String getLanguage()
    {
        return this.language;
    }

    public String getPaymentReference()
    {
        return this.paymentReference;
    }

    public String getPhone()
    {
        return this.phone;
    }

    public String getPostalAddress()
    {
        return this.postalAddress;
    }

    public String getPostalAddress2()
    {
        return this.postalAddress2;
    }

    public String getPostalAddress3()
    {
        return this.postalAddress3;
    }

    public String getState()
    {
        return this.state;
    }

    public String getSupplierCode()
    {
        return this.supplierCode;
    }

    public String getSupplierNumber()
    {
        return this.supplierNumber;
    }

    /**
     * Implements CustomerRequest and returns the stored Uen, which is null if none was passed in.
     */
    @Override
    public Uen getUen()
    {
        return this.uen;
    }

    public String getZipCode()
    {
        return this.zipCode;
    }

    /**
     * Interface method, so code that holds only a CustomerRequest can read the create-or-edit flag
     * without knowing the concrete type.
     */
    @Override
    public boolean isEditRequest()
    {
        return this.isEditRequest;
    }

    /**
     * Returns the flag passed as isRib; nothing in this class links it to the ribNumber values
     * inside ibanAttributes.
     */
    public boolean isRib()
    {
        return this.isRib;
    }

    public boolean isTrusted()
    {
        return this.trusted;
    }

    public void setApproverIds(List<Integer> approverIds)
    {
        this.approverIds = approverIds;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setCompanyName(String companyName)
    {
        this.companyName = companyName;
    }

    public void setContactPerson(String contactPerson)
    {
        this.contactPerson = contactPerson;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public void setDefaultPaymentAfter(String defaultPaymentAfter)
    {
        this.defaultPaymentAfter = defaultPaymentAfter;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setIbanAttributes(List<IbanAttributes> ibanAttributes)
    {
        this.ibanAttributes = ibanAttributes;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public void setPostalAddress(String postalAddress)
    {
        this.postalAddress = postalAddress;
    }

    public void setPostalAddress2(String postalAddress2)
    {
        this.postalAddress2 = postalAddress2;
    }

    public void setPostalAddress3(String postalAddress3)
    {
        this.postalAddress3 = postalAddress3;
    }

    public void setRib(boolean rib)
    {
        isRib = rib;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public void setSupplierCode(String supplierCode)
    {
        this.supplierCode = supplierCode;
    }

    public void setSupplierNumber(String supplierNumber)
    {
        this.supplierNumber = supplierNumber;
    }

    public void setTrusted(boolean trusted)
    {
        this.trusted = trusted;
    }

    public void setUen(Uen uen)
    {
        this.uen = uen;
    }

    public void setZipCode(String zipCode)
    {
        this.zipCode = zipCode;
    }

    /**
     * JSON key strings for a supplier payload. They are literals with no tie to this class's field
     * names (there is a STREET_AND_NUMBER key but the field is postalAddress), so renaming a field
     * changes no key, and a key must be edited here to change it.
     */
    public static class Keys
    {
        public static String APPROVER_IDS = "approver_ids";
        public static String CBE = "cbe";
        public static String CITY = "city";
        public static String COMPANY_NAME = "company_name";
        public static String COMPANY_NAME2 = "company_name2";
        public static String CONTACT_NAME = "contact_name";
        public static String COUNTRY = "country";
        public static String DEFAULT_PAYMENT_AFTER = "default_payment_after";
        public static String EMAIL = "email";
        public static String LANGUAGE = "language";
        public static String PHONE = "phone";
        public static String STREET_AND_NUMBER = "street_and_number";
        public static String STREET_AND_NUMBER_2 = "street_and_number_2";
        public static String STREET_AND_NUMBER_3 = "street_and_number_3";
        public static String STATE = "state";
        public static String TRUSTED = "trusted";
        public static String ZIP = "zip";
        public static String SUPPLIER_CODE = "supplier_code";
        public static String SUPPLIER = "supplier";
        public static String SUPPLIER_IBANS_ATTRIBUTES = "supplier_ibans_attributes";
        public static String SUPPLIER_NUMBER = "supplier_number";
        public static String SIREN = "siren";
        public static String SIRET = "siret";
        public static String OIN = "oin";
        public static String VAT = "vat";
        public static String KVK = "kvk";
        public static String REGISTRY_COURT_NAME = "registry_court_name";
        public static String UEN = "uen";
        public static final String PAYMENT_REFERENCE = "payment_reference";
    }
}
