/*
 * Holds the string keys that other code uses to look up form fields and values; for example,
 * SupplierFieldBinding matches FieldKeys.CUSTOMER_SUPPLIER by exact string comparison. Most keys
 * are constants with inline initializers. The rest are assigned in the static block and can also
 * be read through instance getters on the shared INSTANCE object. Every value spells its field
 * name, either as written or in lower case, so no two keys share a value. All fields are static
 * final and no per-instance state exists.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Instances carry no fields and each getter reads a static field, so INSTANCE and any other
 * instance built through the implicit public constructor return identical results.
 */
public final class FieldKeys {

    /**
     * There is one getter for every field assigned in the static initializer and none for the
     * constants with inline values. Because those fields are final and set once, repeated calls
     * return the same string object.
     */
    @NotNull
    public final String getRename() {
        return RENAME;
    }

    @NotNull
    public final String getView() {
        return VIEW;
    }

    @NotNull
    public final String getCompanyName() {
        return COMPANY_NAME;
    }

    @NotNull
    public final String getExternalSecurity() {
        return EXTERNAL_SECURITY;
    }

    @NotNull
    public final String getRestore() {
        return RESTORE;
    }

    @NotNull
    public final String getBankDetails() {
        return BANK_DETAILS;
    }

    @NotNull
    public final String getAvatar() {
        return AVATAR;
    }

    @NotNull
    public final String getStampPhoto() {
        return STAMP_PHOTO;
    }

    @NotNull
    public final String getCompanyPhoto() {
        return COMPANY_PHOTO;
    }

    @NotNull
    public final String getAddIban() {
        return ADD_IBAN;
    }

    @NotNull
    public final String getBulkPayable() {
        return BULK_PAYABLE;
    }

    @NotNull
    public final String getMore() {
        return MORE;
    }

    @NotNull
    public final String getMoreInfo() {
        return MORE_INFO;
    }

    @NotNull
    public final String getRegisterPeppol() {
        return REGISTER_PEPPOL;
    }

    @NotNull
    public final String getPeppolStatus() {
        return PEPPOL_STATUS;
    }

    @NotNull
    public final String getCompanyIdentification() {
        return COMPANY_IDENTIFICATION;
    }

    @NotNull
    public final String getPay() {
        return PAY;
    }

    @NotNull
    public final String getSelectIban() {
        return SELECT_IBAN;
    }

    @NotNull
    public final String getPaymentProcessing() {
        return PAYMENT_PROCESSING;
    }

    @NotNull
    public final String getForwardEnterpriseId() {
        return FORWARD_ENTERPRISE_ID;
    }

    @NotNull
    public final String getAddCustomerSupplierToList() {
        return ADD_CUSTOMER_SUPPLIER_TO_LIST;
    }

    @NotNull
    public final String getWarningNotInList() {
        return WARNING_NOT_IN_LIST;
    }

    @NotNull
    public final String getClassificationCode() {
        return CLASSIFICATION_CODE;
    }

    @NotNull
    public final String getLoading() {
        return LOADING;
    }

    @NotNull
    public final String getRegistrations() {
        return REGISTRATIONS;
    }

    @NotNull
    public final String getReference() {
        return REFERENCE;
    }

    @NotNull
    public final String getGrossPrice() {
        return GROSS_PRICE;
    }

    @NotNull
    public final String getDescription() {
        return DESCRIPTION;
    }

    @NotNull
    public final String getInvoiceLine() {
        return INVOICE_LINE;
    }

    @NotNull
    public final String getVatAmount() {
        return VAT_AMOUNT;
    }

    @NotNull
    public final String getVatLabel() {
        return VAT_LABEL;
    }

    @NotNull
    public final String getVatPercent() {
        return VAT_PERCENT;
    }

    @NotNull
    public final String getUnit() {
        return UNIT;
    }

    @NotNull
    public final String getQuantity() {
        return QUANTITY;
    }

    @NotNull
    public final String getPrice() {
        return PRICE;
    }

    @NotNull
    public final String getVat() {
        return VAT;
    }

    @NotNull
    public final String getVatInfo() {
        return VAT_INFO;
    }

    @NotNull
    public final String getServiceName() {
        return SERVICE_NAME;
    }

    @NotNull
    public final String getAddNewLine() {
        return ADD_NEW_LINE;
    }

    @NotNull
    public final String getEditAmounts() {
        return EDIT_AMOUNTS;
    }

    @NotNull
    public final String getEditLines() {
        return EDIT_LINES;
    }

    @NotNull
    public final String getImportProduct() {
        return IMPORT_PRODUCT;
    }

    @NotNull
    public final String getAddToProductCatalog() {
        return ADD_TO_PRODUCT_CATALOG;
    }

    @NotNull
    public final String getToggleLine() {
        return TOGGLE_LINE;
    }

    @NotNull
    public final String getDuplicate() {
        return DUPLICATE;
    }

    @NotNull
    public final String getDelete() {
        return DELETE;
    }

    @NotNull
    public final String getDownload() {
        return DOWNLOAD;
    }

    @NotNull
    public final String getDiscountCourt() {
        return DISCOUNT_COURT;
    }

    @NotNull
    public final String getDiscountCourtNumber() {
        return DISCOUNT_COURT_NUMBER;
    }

    @NotNull
    public final String getExecutingOffice() {
        return EXECUTING_OFFICE;
    }

    @NotNull
    public final String getManagingOffice() {
        return MANAGING_OFFICE;
    }

    @NotNull
    public final String getAccountingOffice() {
        return ACCOUNTING_OFFICE;
    }

    @NotNull
    public final String getCustomerType() {
        return CUSTOMER_TYPE;
    }

    @NotNull
    public final String getCompanyNumber() {
        return COMPANY_NUMBER;
    }

    @NotNull
    public final String getPersonalId() {
        return PERSONAL_ID;
    }

    @NotNull
    public final String getEbankInvoiceInstructions() {
        return EBANK_INVOICE_INSTRUCTIONS;
    }

    @NotNull
    public final String getIbans() {
        return IBANS;
    }

    @NotNull
    public final String getBuyerReference() {
        return BUYER_REFERENCE;
    }

    @NotNull
    public final String getLabelAdditionalFields() {
        return LABEL_ADDITIONAL_FIELDS;
    }

    @NotNull
    public final String getCustomerCodeService() {
        return CUSTOMER_CODE_SERVICE;
    }

    @NotNull
    public final String getSiretCustomer() {
        return SIRET_CUSTOMER;
    }

    @NotNull
    public final String getSiretEnterprise() {
        return SIRET_ENTERPRISE;
    }

    @NotNull
    public final String getVatEnterprise() {
        return VAT_ENTERPRISE;
    }

    @NotNull
    public final String getEditVatSummary() {
        return EDIT_VAT_SUMMARY;
    }

    @NotNull
    public final String getDeliverTo() {
        return DELIVER_TO;
    }

    @NotNull
    public final String getPrepaidAmount() {
        return PREPAID_AMOUNT;
    }

    @NotNull
    public final String getSummaryInvoiceLines() {
        return SUMMARY_INVOICE_LINES;
    }

    @NotNull
    public final String getInvoiceLines() {
        return INVOICE_LINES;
    }

    @NotNull
    public final String getTaskAction() {
        return TASK_ACTION;
    }

    @NotNull
    public final String getSummaryVatLine() {
        return SUMMARY_VAT_LINE;
    }

    @NotNull
    public final String getUpDocRef() {
        return UP_DOC_REF;
    }

    @NotNull
    public final String getCountry() {
        return COUNTRY;
    }

    /**
     * STREET_3 is upper case while STREET and STREET_2 are lower case, so no street key can be
     * built from another by suffixing. For example, "street" plus "_3" gives "street_3", which
     * matches no key.
     */
    @NotNull
    public final String getStreet3() {
        return STREET_3;
    }

    @NotNull
    public final String getZip() {
        return ZIP;
    }

    @NotNull
    public final String getCity() {
        return CITY;
    }

    @NotNull
    public final String getState() {
        return STATE;
    }

    /**
     * Returns the lower-case "language", unlike the neighbouring upper-case COUNTRY, ZIP, CITY and
     * STATE keys, and distinct from LANGUAGE_CODE's "language_code". Lookups such as
     * SupplierFieldBinding.getField compare keys exactly, so a change of case would stop a match.
     */
    @NotNull
    public final String getLanguage() {
        return LANGUAGE;
    }

    @NotNull
    public final String getStreet2() {
        return STREET_2;
    }

    @NotNull
    public final String getStreet() {
        return STREET;
    }

    @NotNull
    public final String getPaymentAllowed() {
        return PAYMENT_ALLOWED;
    }

    @NotNull
    public final String getKeepOldSupplier() {
        return KEEP_OLD_SUPPLIER;
    }

    @NotNull
    public final String getIncludePayLinks() {
        return INCLUDE_PAY_LINKS;
    }

    @NotNull
    public final String getPersonalMessage() {
        return PERSONAL_MESSAGE;
    }

    @NotNull
    public final String getAttachPdf() {
        return ATTACH_PDF;
    }

    @NotNull
    public final String getAutoArchive() {
        return AUTO_ARCHIVE;
    }

    @NotNull
    public final String getAttachEfff() {
        return ATTACH_EFFF;
    }

    @NotNull
    public final String getSendToThirdParty() {
        return SEND_TO_THIRD_PARTY;
    }

    @NotNull
    public final String getSaveNewEmail() {
        return SAVE_NEW_EMAIL;
    }

    @NotNull
    public final String getChangeReason() {
        return CHANGE_REASON;
    }

    @NotNull
    public final String getRefuseType() {
        return REFUSE_TYPE;
    }

    @NotNull
    public final String getReason() {
        return REASON;
    }

    @NotNull
    public final String getMarkAsPaid() {
        return MARK_AS_PAID;
    }

    /**
     * INSTANCE is created during class initialization, before the static block assigns its fields,
     * so those fields are still null at construction time. The constructor reads none of them, and
     * getters called afterwards see the assigned values.
     */
    @NotNull
    public static final FieldKeys INSTANCE = new FieldKeys();

    /**
     * The fields from here to TOTAL_VAT_EXCL have constant initializers, which makes them
     * compile-time constants that javac copies into every class that reads them. A changed value
     * reaches those classes only after they are recompiled, unlike the block-assigned keys further
     * down.
     */
    @NotNull
    public static final java.lang.String INVOICE_TYPE = "INVOICE_TYPE";

    @NotNull
    public static final java.lang.String TOTAL_DISCOUNT = "TOTAL_DISCOUNT";

    @NotNull
    public static final java.lang.String INVOICE_DATE = "INVOICE_DATE";

    /**
     * The lower-case "total_vat" is a different key from the upper-case TOTAL_VAT_FROM and
     * TOTAL_VAT_TO and from "total_vat_excl".
     */
    @NotNull
    public static final java.lang.String TOTAL_VAT = "total_vat";

    @NotNull
    public static final java.lang.String DUE_DATE = "DUE_DATE";

    /**
     * Lower case like TOTAL_VAT, whereas TOTAL_AMOUNT_FROM and TOTAL_AMOUNT_TO are upper case.
     */
    @NotNull
    public static final java.lang.String TOTAL = "total";

    @NotNull
    public static final java.lang.String AMOUNT_PAID = "AMOUNT_PAID";

    @NotNull
    public static final java.lang.String DISCOUNT_AMOUNT = "DISCOUNT_AMOUNT";

    @NotNull
    public static final java.lang.String PAYMENT_DATE = "PAYMENT_DATE";

    /**
     * Lower case, while OPEN_BALANCE_DATE_FROM and OPEN_BALANCE_DATE_TO are upper case, so
     * prefixing one spelling does not give the other.
     */
    @NotNull
    public static final java.lang.String OPEN_BALANCE = "open_balance";

    @NotNull
    public static final java.lang.String PAYMENT_STATUS = "PAYMENT_STATUS";

    /**
     * The three enterprise_document_ keys share a lower-case prefix. A prefix test on
     * "enterprise_document_" would match exactly these three and no other key here.
     */
    @NotNull
    public static final java.lang.String ENTERPRISE_DOCUMENT_TYPE = "enterprise_document_type";

    @NotNull
    public static final java.lang.String CLIENT_NUMBER = "CLIENT_NUMBER";

    @NotNull
    public static final java.lang.String ENTERPRISE_DOCUMENT_TAGS = "enterprise_document_tags";

    @NotNull
    public static final java.lang.String PAYMENT_REFERENCE = "PAYMENT_REFERENCE";

    @NotNull
    public static final java.lang.String ENTERPRISE_DOCUMENT_DESCRIPTION = "enterprise_document_description";

    /**
     * Lower case, while PAYMENT_REFERENCE is upper case. The two are separate keys even though one
     * name extends the other.
     */
    @NotNull
    public static final java.lang.String STRUCTURED_PAYMENT_REFERENCE = "structured_payment_reference";

    /**
     * Separate from LANGUAGE, whose value is "language"; the two differ only by the "_code"
     * suffix.
     */
    @NotNull
    public static final java.lang.String LANGUAGE_CODE = "language_code";
    @NotNull
    public static final java.lang.String COMMENTS = "COMMENTS";
    @NotNull
    public static final java.lang.String SIGNATURE_LEVEL = "signature_level";
    @NotNull
    public static final java.lang.String CHANNEL = "CHANNEL";
    @NotNull
    public static final java.lang.String SEARCH = "search";

    @NotNull
    public static final String UPDATE_CUSTOMER_CHANNEL = "UPDATE_CUSTOMER_CHANNEL";
    @NotNull
    public static final java.lang.String PHONE_NUMBER = "phone_number";


    @NotNull
    public static final java.lang.String UPDATE_DRAFT_ADDRESS_CUSTOMER_CHANNEL = "UPDATE_DRAFT_ADDRESS_CUSTOMER_CHANNEL";

    @NotNull
    public static final String EMAIL = "email";
    @NotNull
    public static final String PAYMENT_METHOD = "PAYMENT_METHOD";

    @NotNull
    public static final String WEBSITE = "WEBSITE";
    @NotNull
    public static final java.lang.String CONTRACT_NUMBER = "CONTRACT_NUMBER";

    /**
     * "name" is lower case while CUSTOMER_NAME is upper case and FIRST_NAME and LAST_NAME are
     * lower case, so case does not follow any one prefix or suffix.
     */
    @NotNull
    public static final String NAME = "name";
    @NotNull
    public static final String RECEIVE_VIA = "receive_via";
    /**
     * Lower case, unlike the upper-case keys that end in _DATE, such as DUE_DATE and INVOICE_DATE.
     */
    @NotNull
    public static final String DATE = "date";

    /**
     * The receive-date bounds are lower case, while every other FROM/TO pair here is upper case,
     * so no single case rule covers the range keys. For example, upper-casing "receive_date_from"
     * gives a string that no key holds.
     */
    @NotNull
    public static final String RECEIVE_DATE_FROM = "receive_date_from";
    @NotNull
    public static final String DEFAULT_TAB_VIEW = "default_tab_view";

    @NotNull
    public static final String OPEN_BALANCE_DATE_TO = "OPEN_BALANCE_DATE_TO";
    @NotNull
    public static final String OPEN_BALANCE_DATE_FROM = "OPEN_BALANCE_DATE_FROM";
    @NotNull
    public static final java.lang.String RECEIVE_DATE_TO = "receive_date_to";
    /**
     * Upper case, while SUPPLIER_REFERENCE below is lower case, so the two reference keys differ
     * in case as well as prefix.
     */
    @NotNull
    public static final java.lang.String CUSTOMER_REFERENCE = "CUSTOMER_REFERENCE";

    @NotNull
    public static final java.lang.String SUPPLIER_REFERENCE = "supplier_reference";

    @NotNull
    public static final java.lang.String PO_NUMBER = "po_number";
    @NotNull
    public static final java.lang.String ACCOUNTING_STATUS = "ACCOUNTING_STATUS";
    @NotNull
    public static final java.lang.String PAYMENT_DATE_FROM = "PAYMENT_DATE_FROM";

    @NotNull
    public static final java.lang.String PAYMENT_DATE_TO = "PAYMENT_DATE_TO";
    @NotNull
    public static final java.lang.String INVOICE_DATE_FROM = "INVOICE_DATE_FROM";
    @NotNull
    public static final java.lang.String INVOICE_DATE_TO = "INVOICE_DATE_TO";

    @NotNull
    public static final java.lang.String FILE_NAME = "FILE_NAME";
    @NotNull
    public static final java.lang.String CURRENCY = "CURRENCY";
    @NotNull
    public static final java.lang.String TOTAL_AMOUNT_TO = "TOTAL_AMOUNT_TO";
    @NotNull
    public static final java.lang.String TOTAL_AMOUNT_FROM = "TOTAL_AMOUNT_FROM";
    @NotNull
    public static final java.lang.String TOTAL_EXCL_VAT_FROM = "TOTAL_EXCL_VAT_FROM";

    @NotNull
    public static final java.lang.String TOTAL_EXCL_VAT_TO = "TOTAL_EXCL_VAT_TO";
    @NotNull
    public static final java.lang.String TOTAL_VAT_FROM = "TOTAL_VAT_FROM";
    @NotNull
    public static final java.lang.String TOTAL_VAT_TO = "TOTAL_VAT_TO";
    @NotNull
    public static final java.lang.String CUSTOMER_NAME = "CUSTOMER_NAME";
    @NotNull
    public static final java.lang.String DUE_DATE_FROM = "DUE_DATE_FROM";
    @NotNull
    public static final java.lang.String DUE_DATE_TO = "DUE_DATE_TO";
    @NotNull
    public static final java.lang.String CUSTOMER_SUPPLIER = "CUSTOMER_SUPPLIER";
    /**
     * SELECT_ORIGINAL_INVOICE_NUMBER, ORIGINAL_INVOICE_NUMBER and
     * ORIGINAL_INVOICE_NUMBER_DESCRIPTION all contain this text, so a substring test for
     * "INVOICE_NUMBER" would match four keys, not one.
     */
    @NotNull
    public static final java.lang.String INVOICE_NUMBER = "INVOICE_NUMBER";

    @NotNull
    public static final java.lang.String SELECT_ORIGINAL_INVOICE_NUMBER = "SELECT_ORIGINAL_INVOICE_NUMBER";

    @NotNull
    public static final java.lang.String ADD_NEW_CUSTOMER_SUPPLIER = "ADD_NEW_CUSTOMER_SUPPLIER";

    @NotNull
    public static final java.lang.String ORIGINAL_INVOICE_NUMBER = "ORIGINAL_INVOICE_NUMBER";

    /**
     * Its partner is INVOICE_PERIODS_END, not a _TO key. Replacing "_FROM" with "_TO" gives
     * "INVOICE_PERIODS_TO", which no field holds.
     */
    @NotNull
    public static final java.lang.String INVOICE_PERIODS_FROM = "INVOICE_PERIODS_FROM";

    @NotNull
    public static final java.lang.String ORIGINAL_INVOICE_NUMBER_DESCRIPTION = "ORIGINAL_INVOICE_NUMBER_DESCRIPTION";

    @NotNull
    public static final java.lang.String INVOICE_PERIODS_END = "INVOICE_PERIODS_END";

    @NotNull
    public static final java.lang.String ORIGINAL_INVOICE_DATE = "ORIGINAL_INVOICE_DATE";

    @NotNull
    public static final java.lang.String INTEREST_ON_ARREARS = "INTEREST_ON_ARREARS";

    @NotNull
    public static final java.lang.String STATUS = "STATUS";

    @NotNull
    public static final java.lang.String DOCUMENT_DOWNLOAD_FORMAT = "DOCUMENT_DOWNLOAD_FORMAT";

    @NotNull
    public static final java.lang.String MOBILE = "mobile";

    @NotNull
    public static final java.lang.String PREFER_CHANNEL = "PREFER_CHANNEL";

    @NotNull
    public static final java.lang.String FIRST_NAME = "first_name";

    @NotNull
    public static final java.lang.String PDF_CREATION_FORMAT = "PDF_CREATION_FORMAT";

    @NotNull
    public static final java.lang.String LAST_NAME = "last_name";

    @NotNull
    public static final java.lang.String SENT_ON = "SENT_ON";

    @NotNull
    public static final java.lang.String SWITCH_BRANCH = "SWITCH_BRANCH";

    @NotNull
    public static final java.lang.String VAT_REGISTER_DATE = "VAT_REGISTER_DATE";

    @NotNull
    public static final java.lang.String DEFAULT_UPLOAD_TYPE = "default_upload_type";

    @NotNull
    public static final java.lang.String SUPPLY_DATE = "SUPPLY_DATE";

    /**
     * Upper case, unlike the lower-case default_tab_view and default_upload_type keys.
     */
    @NotNull
    public static final java.lang.String DEFAULT_COMPANY = "DEFAULT_COMPANY";

    @NotNull
    public static final java.lang.String INTERNAL_NUMBER = "INTERNAL_NUMBER";

    /**
     * The word order differs from TOTAL_EXCL_VAT_FROM and TOTAL_EXCL_VAT_TO, as does the case, so
     * no simple case change or suffix turns one into the other.
     */
    @NotNull
    public static final java.lang.String TOTAL_VAT_EXCL = "total_vat_excl";

    // Keys set in the static initializer, exposed through the getters above.
    @NotNull
    public static final String RENAME;
    /**
     * These fields are assigned in the static block rather than by an initializer, so they are not
     * compile-time constants. Each read goes through the class's static field and can trigger
     * class initialization, and none of them can serve as a switch case label.
     */
    @NotNull
    public static final String VIEW;
    @NotNull
    public static final String COMPANY_NAME;
    @NotNull
    public static final String EXTERNAL_SECURITY;
    @NotNull
    public static final String RESTORE;
    @NotNull
    public static final String BANK_DETAILS;
    @NotNull
    public static final String AVATAR;
    @NotNull
    public static final String STAMP_PHOTO;
    @NotNull
    public static final String COMPANY_PHOTO;
    @NotNull
    public static final String ADD_IBAN;
    @NotNull
    public static final String BULK_PAYABLE;
    @NotNull
    public static final String MORE;
    @NotNull
    public static final String MORE_INFO;
    @NotNull
    public static final String REGISTER_PEPPOL;
    @NotNull
    public static final String PEPPOL_STATUS;
    @NotNull
    public static final String COMPANY_IDENTIFICATION;
    @NotNull
    public static final String PAY;
    @NotNull
    public static final String SELECT_IBAN;
    @NotNull
    public static final String PAYMENT_PROCESSING;
    @NotNull
    public static final String FORWARD_ENTERPRISE_ID;
    @NotNull
    public static final String ADD_CUSTOMER_SUPPLIER_TO_LIST;
    @NotNull
    public static final String WARNING_NOT_IN_LIST;
    @NotNull
    public static final String CLASSIFICATION_CODE;
    @NotNull
    public static final String LOADING;
    @NotNull
    public static final String REGISTRATIONS;
    @NotNull
    public static final String REFERENCE;
    @NotNull
    public static final String GROSS_PRICE;
    @NotNull
    public static final String DESCRIPTION;
    @NotNull
    public static final String INVOICE_LINE;
    @NotNull
    public static final String VAT_AMOUNT;
    @NotNull
    public static final String VAT_LABEL;
    @NotNull
    public static final String VAT_PERCENT;
    @NotNull
    public static final String UNIT;
    @NotNull
    public static final String QUANTITY;
    @NotNull
    public static final String PRICE;
    @NotNull
    public static final String VAT;
    @NotNull
    public static final String VAT_INFO;
    @NotNull
    public static final String SERVICE_NAME;
    @NotNull
    public static final String ADD_NEW_LINE;
    @NotNull
    public static final String EDIT_AMOUNTS;
    @NotNull
    public static final String EDIT_LINES;
    @NotNull
    public static final String IMPORT_PRODUCT;
    @NotNull
    public static final String ADD_TO_PRODUCT_CATALOG;
    @NotNull
    public static final String TOGGLE_LINE;
    @NotNull
    public static final String DUPLICATE;
    @NotNull
    public static final String DELETE;
    /**
     * DOWNLOAD is assigned in the static block and has a getter, while DOWNLOAD_PDF just below is
     * an inline constant with no getter.
     */
    @NotNull
    public static final String DOWNLOAD;
    /** The recycle-bin row option that downloads the document as PDF. */
    public static final String DOWNLOAD_PDF = "DOWNLOAD_PDF";
    @NotNull
    public static final String DISCOUNT_COURT;
    @NotNull
    public static final String DISCOUNT_COURT_NUMBER;
    @NotNull
    public static final String EXECUTING_OFFICE;
    @NotNull
    public static final String MANAGING_OFFICE;
    @NotNull
    public static final String ACCOUNTING_OFFICE;
    @NotNull
    public static final String CUSTOMER_TYPE;
    @NotNull
    public static final String COMPANY_NUMBER;
    @NotNull
    public static final String PERSONAL_ID;
    @NotNull
    public static final String EBANK_INVOICE_INSTRUCTIONS;
    @NotNull
    public static final String IBANS;
    @NotNull
    public static final String BUYER_REFERENCE;
    @NotNull
    public static final String LABEL_ADDITIONAL_FIELDS;
    @NotNull
    public static final String CUSTOMER_CODE_SERVICE;
    @NotNull
    public static final String SIRET_CUSTOMER;
    @NotNull
    public static final String SIRET_ENTERPRISE;
    @NotNull
    public static final String VAT_ENTERPRISE;
    @NotNull
    public static final String EDIT_VAT_SUMMARY;
    @NotNull
    public static final String DELIVER_TO;
    @NotNull
    public static final String PREPAID_AMOUNT;
    @NotNull
    public static final String SUMMARY_INVOICE_LINES;
    @NotNull
    public static final String INVOICE_LINES;
    @NotNull
    public static final String TASK_ACTION;
    @NotNull
    public static final String SUMMARY_VAT_LINE;
    @NotNull
    public static final String UP_DOC_REF;
    @NotNull
    public static final String COUNTRY;
    @NotNull
    public static final String STREET_3;
    @NotNull
    public static final String ZIP;
    @NotNull
    public static final String CITY;
    @NotNull
    public static final String STATE;
    @NotNull
    public static final String LANGUAGE;
    @NotNull
    public static final String STREET_2;
    @NotNull
    public static final String STREET;
    @NotNull
    public static final String PAYMENT_ALLOWED;
    @NotNull
    public static final String KEEP_OLD_SUPPLIER;
    @NotNull
    public static final String INCLUDE_PAY_LINKS;
    @NotNull
    public static final String PERSONAL_MESSAGE;
    @NotNull
    public static final String ATTACH_PDF;
    @NotNull
    public static final String AUTO_ARCHIVE;
    @NotNull
    public static final String ATTACH_EFFF;
    @NotNull
    public static final String SEND_TO_THIRD_PARTY;
    @NotNull
    public static final String SAVE_NEW_EMAIL;
    @NotNull
    public static final String CHANGE_REASON;
    @NotNull
    public static final String REFUSE_TYPE;
    @NotNull
    public static final String REASON;
    @NotNull
    public static final String MARK_AS_PAID;

    static {
        // Runs once, when the class is first initialized, after INSTANCE has been created. Until
        // it finishes, these fields read as null, which matters only to code that runs during that
        // initialization.
        RENAME = "RENAME";
        VIEW = "VIEW";
        COMPANY_NAME = "COMPANY_NAME";
        EXTERNAL_SECURITY = "EXTERNAL_SECURITY";
        RESTORE = "RESTORE";
        BANK_DETAILS = "BANK_DETAILS";
        AVATAR = "AVATAR";
        STAMP_PHOTO = "STAMP_PHOTO";
        COMPANY_PHOTO = "COMPANY_PHOTO";
        ADD_IBAN = "ADD_IBAN";
        BULK_PAYABLE = "BULK_PAYABLE";
        MORE = "MORE";
        MORE_INFO = "MORE_INFO";
        REGISTER_PEPPOL = "REGISTER_PEPPOL";
        PEPPOL_STATUS = "PEPPOL_STATUS";
        COMPANY_IDENTIFICATION = "COMPANY_IDENTIFICATION";
        PAY = "PAY";
        SELECT_IBAN = "SELECT_IBAN";
        PAYMENT_PROCESSING = "PAYMENT_PROCESSING";
        FORWARD_ENTERPRISE_ID = "FORWARD_ENTERPRISE_ID";
        ADD_CUSTOMER_SUPPLIER_TO_LIST = "ADD_CUSTOMER_SUPPLIER_TO_LIST";
        WARNING_NOT_IN_LIST = "WARNING_NOT_IN_LIST";
        CLASSIFICATION_CODE = "CLASSIFICATION_CODE";
        LOADING = "LOADING";
        REGISTRATIONS = "REGISTRATIONS";
        REFERENCE = "REFERENCE";
        GROSS_PRICE = "GROSS_PRICE";
        DESCRIPTION = "DESCRIPTION";
        INVOICE_LINE = "INVOICE_LINE";
        VAT_AMOUNT = "VAT_AMOUNT";
        VAT_LABEL = "VAT_LABEL";
        VAT_PERCENT = "VAT_PERCENT";
        UNIT = "UNIT";
        QUANTITY = "QUANTITY";
        PRICE = "PRICE";
        VAT = "VAT";
        VAT_INFO = "VAT_INFO";
        SERVICE_NAME = "SERVICE_NAME";
        ADD_NEW_LINE = "ADD_NEW_LINE";
        EDIT_AMOUNTS = "EDIT_AMOUNTS";
        EDIT_LINES = "EDIT_LINES";
        IMPORT_PRODUCT = "IMPORT_PRODUCT";
        ADD_TO_PRODUCT_CATALOG = "ADD_TO_PRODUCT_CATALOG";
        TOGGLE_LINE = "TOGGLE_LINE";
        DUPLICATE = "DUPLICATE";
        DELETE = "DELETE";
        DOWNLOAD = "DOWNLOAD";
        DISCOUNT_COURT = "DISCOUNT_COURT";
        DISCOUNT_COURT_NUMBER = "DISCOUNT_COURT_NUMBER";
        EXECUTING_OFFICE = "EXECUTING_OFFICE";
        MANAGING_OFFICE = "MANAGING_OFFICE";
        ACCOUNTING_OFFICE = "ACCOUNTING_OFFICE";
        CUSTOMER_TYPE = "CUSTOMER_TYPE";
        COMPANY_NUMBER = "COMPANY_NUMBER";
        PERSONAL_ID = "PERSONAL_ID";
        EBANK_INVOICE_INSTRUCTIONS = "EBANK_INVOICE_INSTRUCTIONS";
        IBANS = "IBANS";
        BUYER_REFERENCE = "BUYER_REFERENCE";
        LABEL_ADDITIONAL_FIELDS = "LABEL_ADDITIONAL_FIELDS";
        CUSTOMER_CODE_SERVICE = "CUSTOMER_CODE_SERVICE";
        SIRET_CUSTOMER = "SIRET_CUSTOMER";
        SIRET_ENTERPRISE = "SIRET_ENTERPRISE";
        VAT_ENTERPRISE = "VAT_ENTERPRISE";
        EDIT_VAT_SUMMARY = "EDIT_VAT_SUMMARY";
        DELIVER_TO = "DELIVER_TO";
        PREPAID_AMOUNT = "PREPAID_AMOUNT";
        SUMMARY_INVOICE_LINES = "SUMMARY_INVOICE_LINES";
        INVOICE_LINES = "INVOICE_LINES";
        TASK_ACTION = "TASK_ACTION";
        SUMMARY_VAT_LINE = "SUMMARY_VAT_LINE";
        UP_DOC_REF = "UP_DOC_REF";
        COUNTRY = "COUNTRY";
        STREET_3 = "STREET_3";
        ZIP = "ZIP";
        CITY = "CITY";
        STATE = "STATE";
        // Only these three assignments in the block use lower case; the keys around them,
        // including STREET_3, are upper case.
        LANGUAGE = "language";
        STREET_2 = "street_2";
        STREET = "street";
        PAYMENT_ALLOWED = "PAYMENT_ALLOWED";
        KEEP_OLD_SUPPLIER = "KEEP_OLD_SUPPLIER";
        INCLUDE_PAY_LINKS = "INCLUDE_PAY_LINKS";
        PERSONAL_MESSAGE = "PERSONAL_MESSAGE";
        ATTACH_PDF = "ATTACH_PDF";
        AUTO_ARCHIVE = "AUTO_ARCHIVE";
        ATTACH_EFFF = "ATTACH_EFFF";
        SEND_TO_THIRD_PARTY = "SEND_TO_THIRD_PARTY";
        SAVE_NEW_EMAIL = "SAVE_NEW_EMAIL";
        CHANGE_REASON = "CHANGE_REASON";
        REFUSE_TYPE = "REFUSE_TYPE";
        REASON = "REASON";
        MARK_AS_PAID = "MARK_AS_PAID";
    }
}
