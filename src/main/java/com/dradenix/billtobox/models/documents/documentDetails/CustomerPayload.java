/*
 * Bundles customer data into one object that implements CustomerRequest, in which getUen and
 * isEditRequest override supertype methods. A long positional constructor sets most fields. The
 * final group, made up of the offices, department, district court, payment reference and the
 * extra-property, PDF, UBL, third-party, auto-archive and edit-request flags, is fixed there and
 * has getters only. Other fields can change later through setters. The constructor leaves
 * memberUUID, selectedChannel and keepSelectedChannel at null or false, so they get values only
 * through their setters. The nested Keys class holds string constants for customer field names.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

import java.util.List;

import unnamed.CustomerRequest;

public class CustomerPayload implements CustomerRequest {
    /**
     * Final fields are assigned once in the constructor and exposed through getters only, so
     * changing any of them means building a new payload.
     */
    private final String department;
    private final String managingOffice;
    private final String accountingOffice;
    private final String executingOffice;
    private final String districtCourt;
    private final String paymentReference;
    private final boolean isHasExtraProperty;
    private final boolean isAttachPDF;
    private final boolean isAttachUBL;
    private final boolean isSendToThirdParty;
    private final boolean isAutoArchive;
    private final boolean isEditRequest;
    /**
     * Mutable fields are set in the constructor or later through setters. The ibanAttributes list
     * and the Uen object are stored as the references the caller passed, not copies.
     */
    private String id;
    private String customerCode;
    private String OIN;
    private String customerType;
    private String customerName;
    private String customerNumber;
    private String language;
    private String selectedChannel;
    private String channel;
    private List<IbanAttributes> ibanAttributes;
    private Uen uen;
    private String zipCode;
    private String country;
    private String postalAddress;
    private String postalAddress2;
    private String postalAddress3;
    private String city;
    private String state;
    private String contactperson;
    private String email;
    private String phone;
    private String personalId;
    private String memberUUID;
    private String siren;
    private String siret;
    /**
     * Boolean flags default to false. isRib and confirmMatched are set by the constructor;
     * keepSelectedChannel is set only through its setter.
     */
    private boolean isRib;
    private boolean confirmMatched;
    private boolean keepSelectedChannel;

    /**
     * Parameter order differs from field order, and many neighbouring parameters share a type. A
     * caller who swaps two Strings, such as postalAddress2 and postalAddress3, or two of the
     * trailing booleans, still compiles but stores values in the wrong fields. The five booleans
     * after paymentReference are, in order: attach PDF, attach UBL, send to third party,
     * auto-archive and edit request. Null strings and a null list are stored without checks.
     */
    public CustomerPayload(String customerType, String customerName, String customerNumber,
                           String language, String email, String channel, String contactperson,
                           String postalAddress, String postalAddress2, String postalAddress3, String city,
                           String state, String zipCode, String country, List<IbanAttributes> ibanAttributes,
                           Uen uen, String phone, String customerCode, boolean confirmMatched, boolean isRib,
                           String department, String personalId, String managingOffice, String accountingOffice,
                           String executingOffice, boolean isHasExtraProperty, String districtCourt,
                           String paymentReference, boolean isAttachPDF, boolean isAttachUBL, boolean isSendToThirdParty,
                           boolean isAutoArchive, boolean isEditRequest, String id) {
        this.customerType = customerType;
        this.customerName = customerName;
        this.customerNumber = customerNumber;
        this.language = language;
        this.email = email;
        this.channel = channel;
        this.contactperson = contactperson;
        this.postalAddress = postalAddress;
        this.postalAddress2 = postalAddress2;
        this.postalAddress3 = postalAddress3;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
        this.country = country;
        this.ibanAttributes = ibanAttributes;
        this.uen = uen;
        this.confirmMatched = confirmMatched;
        this.phone = phone;
        this.customerCode = customerCode;
        this.isRib = isRib;
        this.department = department;
        this.personalId = personalId;
        this.managingOffice = managingOffice;
        this.accountingOffice = accountingOffice;
        this.executingOffice = executingOffice;
        this.isHasExtraProperty = isHasExtraProperty;
        this.districtCourt = districtCourt;
        this.paymentReference = paymentReference;
        this.isAttachPDF = isAttachPDF;
        this.isAttachUBL = isAttachUBL;
        // Assignment order does not matter here, since each line writes its own field from its own
        // parameter. Here isAutoArchive is assigned before isSendToThirdParty, the reverse of
        // their parameter order.
        this.isAutoArchive = isAutoArchive;
        this.isSendToThirdParty = isSendToThirdParty;
        this.isEditRequest = isEditRequest;
        this.id = id;
    }

    /**
     * Getter only: accountingOffice is final, so this returns the value passed as the
     * constructor's accountingOffice argument.
     */
    public String getAccountingOffice() {
        return accountingOffice;
    }

    /**
     * Returns channel, which is separate from selectedChannel; the two are set independently, and
     * neither setter changes the other.
     */
    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean isConfirmMatched() {
        return confirmMatched;
    }

    public void setConfirmMatched(boolean confirmMatched) {
        this.confirmMatched = confirmMatched;
    }

    public String getContactperson() {
        return contactperson;
    }

    public void setContactperson(String contactperson) {
        this.contactperson = contactperson;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getDepartment() {
        return department;
    }

    public String getDistrictCourt() {
        return districtCourt;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExecutingOffice() {
        return executingOffice;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this payload.
     */
    public List<IbanAttributes> getIbanAttributes() {
        return ibanAttributes;
    }

    public void setIbanAttributes(List<IbanAttributes> ibanAttributes) {
        this.ibanAttributes = ibanAttributes;
    }

    public String getId() {
        return id;
    }

    /**
     * id is the last constructor argument and, unlike the final fields, can be replaced later
     * through this setter.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getManagingOffice() {
        return managingOffice;
    }

    public String getMemberUUID() {
        return memberUUID;
    }

    public void setMemberUUID(String memberUUID) {
        this.memberUUID = memberUUID;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public String getPersonalId() {
        return personalId;
    }

    public void setPersonalId(String personalId) {
        this.personalId = personalId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostalAddress() {
        return postalAddress;
    }

    public void setPostalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
    }

    public String getPostalAddress2() {
        return postalAddress2;
    }

    public void setPostalAddress2(String postalAddress2) {
        this.postalAddress2 = postalAddress2;
    }

    public String getPostalAddress3() {
        return postalAddress3;
    }

    public void setPostalAddress3(String postalAddress3) {
        this.postalAddress3 = postalAddress3;
    }

    public String getSelectedChannel() {
        return selectedChannel;
    }

    public void setSelectedChannel(String selectedChannel) {
        this.selectedChannel = selectedChannel;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Overrides a method declared in a supertype, as the Override annotation requires. Returns the
     * Uen passed to the constructor or set later, which may be null.
     */
    @Override
    public Uen getUen() {
        return uen;
    }

    public void setUen(Uen uen) {
        this.uen = uen;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public boolean isAttachPDF() {
        return isAttachPDF;
    }

    public boolean isAttachUBL() {
        return isAttachUBL;
    }

    public boolean isAutoArchive() {
        return isAutoArchive;
    }

    /**
     * Also overrides a supertype method. The value is fixed by the constructor's isEditRequest
     * argument, because the field is final and has no setter.
     */
    @Override
    public boolean isEditRequest() {
        return isEditRequest;
    }

    /**
     * Returns the isHasExtraProperty constructor argument unchanged, since the field is final.
     */
    public boolean isHasExtraProperty() {
        return isHasExtraProperty;
    }

    /**
     * Starts false and changes only through setKeepSelectedChannel, since the constructor takes no
     * argument for it.
     */
    public boolean isKeepSelectedChannel() {
        return keepSelectedChannel;
    }

    public void setKeepSelectedChannel(boolean keepSelectedChannel) {
        this.keepSelectedChannel = keepSelectedChannel;
    }

    public boolean isRib() {
        return isRib;
    }

    /**
     * The setter name drops the "is" prefix of the field isRib, and the parameter is named rib, so
     * the field can be assigned without "this".
     */
    public void setRib(boolean rib) {
        isRib = rib;
    }

    public boolean isSendToThirdParty() {
        return isSendToThirdParty;
    }

    /**
     * String constants that name customer values by key. IF holds the same string as VAT, and ICE
     * the same as TRN, so a map keyed by these constants keeps only one entry for each pair.
     */
    public static class Keys {

        public static String CUSTOMER_TYPE = "customer_type";
        public static String CUSTOMER_NUMBER = "customer_number";
        public static String CUSTOMER_CODE = "customer_code";
        public static String PREFERED_CHANNEL = "preferred_channel";
        public static String SELECTED_CHANNEL = "selected_channel";
        public static String COMPANY_NAME = "company_name";
        public static String COMPANY_NAME2 = "company_name2";
        public static String VAT = "vat";
        public static String IF = "vat";
        public static String RC = "rc";
        public static String TP = "tp";
        public static String CNSS = "cnss";
        public static String ICE = "trn";
        public static String TRN = "trn";
        public static String STREET_AND_NUMBER = "street_and_number";
        public static String STREET_AND_NUMBER_2 = "street_and_number_2";
        public static String STREET_AND_NUMBER_3 = "street_and_number_3";
        public static String ZIP = "zip";
        public static String CITY = "city";
        public static String STATE = "state";
        public static String COUNTRY = "country";
        public static String CONTACT_NAME = "contact_name";
        public static String PHONE = "phone_number";
        public static String EMAIL = "email";
        /**
         * MANAGING_OFFICE maps to manager_body, so a constant's name and its string value do not
         * always match; look up the value rather than derive it from the name.
         */
        public static String MANAGING_OFFICE = "manager_body";
        public static String ACCOUNTING_OFFICE = "accounting_office";
        public static String PROCESSING_UNIT = "processing_unit";
        public static String OIN = "oin";
        public static String REGISTRY_COURT_NAME = "registry_court_name";
        public static String MEMBER_UUID = "member_uuid";
        public static String ATTACH_PDF = "attach_pdf";
        public static String ATTACH_EFFF = "attach_efff";
        public static String AUTO_ARCHIVE = "auto_archive";
        public static String CONFIRM_MATCHED = "confirm_matched";
        public static String KEEP_SELECTED_CHANNEL = "keep_selected_channel";

        public static String RIB_NUMBER = "rib_number";
        public static String CBE = "cbe";
        public static String KVK = "kvk";
        public static String UEN = "uen";
        public static String SIREN = "siren";
        public static String SIRET = "siret";

        public static String LANGUAGE = "language";
        public static String PAYMENT_REFERENCE = "payment_reference";
        public static String EXTRA_PROPERTIES = "extra_properties";
        public static String PERSONAL_ID = "personal_id";
        public static String CUSTOMER_IBANS_ATTRIBUTES = "customer_ibans_attributes";
        public static String CUSTOMER = "customer";
        public static String SEND_TO_THIRD_PARTY = "send_to_thirdparty";

    }
}
