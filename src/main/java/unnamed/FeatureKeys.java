/*
 * Holds the string keys of feature settings as constants that callers read without creating an
 * instance. Each value is its constant's name in lower case, and a new key should follow the same
 * pattern. DOCCENTER_ACCOUNTANCY_CONSOLE_INTEGRATION_ENABLED and DOCCENTRE_ENABLED spell that word
 * differently, so their strings differ in the same way and cannot stand in for each other.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FeatureKeys {
    @NotNull
    public static final String DELIVERY_CHANNELS = "delivery_channels";
    @NotNull
    public static final String PAYMENT_SCOPE_Z_ENABLED = "payment_scope_z_enabled";
    @NotNull
    public static final String ENTERPRISE_DOCUMENT_TYPES = "enterprise_document_types";
    @NotNull
    public static final String ENTERPRISE_DOCUMENT_TYPES_EXTENDED = "enterprise_document_types_extended";
    @NotNull
    public static final String ENTERPRISE_DOCUMENT_ENABLED = "enterprise_document_enabled";
    @NotNull
    public static final String DOCUMENT_TYPES_AP = "document_types_ap";
    @NotNull
    public static final String DOCUMENT_TYPES_AR = "document_types_ar";
    @NotNull
    public static final String RESEND_DOCUMENTS_TO_ACCOUNTANT_ENABLED = "resend_documents_to_accountant_enabled";
    @NotNull
    public static final String PRODUCTS_UNIT_OF_MEASURE_ENABLED = "products_unit_of_measure_enabled";
    @NotNull
    public static final String PRODUCTS_UNIT_CODES = "products_unit_codes";
    @NotNull
    public static final String VAT_SETUP_TABLE_ENABLED = "vat_setup_table_enabled";
    @NotNull
    public static final String PAYMAIL_ENABLED = "paymail_enabled";
    @NotNull
    public static final String OUTBOUND_PAYMENTS = "outbound_payments";
    @NotNull
    public static final String DOCCENTER_ACCOUNTANCY_CONSOLE_INTEGRATION_ENABLED = "doccenter_accountancy_console_integration_enabled";
    @NotNull
    public static final String DOCCENTRE_ENABLED = "doccentre_enabled";
    @NotNull
    public static final String DOWNLOAD_AS_PDF_XML = "download_as_pdf_xml";
    @NotNull
    public static final String ARCHIVE_DELIVERY_ENABLED = "archive_delivery_enabled";
    @NotNull
    public static final String MOBILE_INCOMING_DIRECT_UPLOAD_ENABLED = "mobile_incoming_direct_upload_enabled";
    @NotNull
    public static final String DELETE_ARCHIVED_DOCUMENTS = "delete_archived_documents";
    @NotNull
    public static final String ATTACHMENT_EXTENSIONS = "attachment_extensions";
    @NotNull
    public static final String ATTACHMENT_MAX_COUNT = "attachment_max_count";
    @NotNull
    public static final String DATE_FORMATS_FOR_PDFS = "date_formats_for_pdfs";
    @NotNull
    public static final String FACTUR_X_ENABLED = "factur_x_enabled";
    @NotNull
    public static final String MOBILE_QUALITY_PERCENTAGE = "mobile_quality_percentage";
    /**
     * This is the only instance, created when the class loads. The private constructor below stops
     * any other instance from being made.
     */
    @NotNull
    public static final FeatureKeys INSTANCE = new FeatureKeys();

    private FeatureKeys() {
    }
}
