package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;
import kotlin.Metadata;


@Metadata(
        d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u001c\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0018\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0019\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001c\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001d\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001e\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006 "},
        d2 = {"Lcom/dradenix/billtobox/models/CountrySetting;", "", "()V", "ap_invoice_forward_enabled", "", "bankEInvoiceChannelBankIdentifier", "bankEInvoiceChannelEnabled", "companyName2FieldEnabled", "delete_archived_documents", "deliveryNoteNumber", "document_types_ap", "document_types_ar", "external_api_password_enabled", "factur_x_enabled", "featurePresentationUrlForPaymentVasFeature", "invoice_classification_codes_enabled", "multipleVatsEnabled", "newMatchCreditNoteFlowEnabled", "original_invoice_number_enabled", "outboundPayments", "paymentScopeZEnabled", "paymentsLiteEnabled", "pdf_supported_formats_download", "productsUnitCodes", "productsUnitOfMeasureEnabled", "registryCourtEnabled", "supplierItemNumber", "supply_date_field_required", "ubl_supported_formats_download", "vatSetupTableEnabled", "vatSummaryLinesEnabled", "vat_register_date_enabled", "billtobox_release"},
        k = 1, mv = {1, 9, 0}, xi = 48
)
public final class CountrySetting {
    @NonNull
    public static final String ap_invoice_forward_enabled = "ap_invoice_forward_enabled";
    @NonNull
    public static final String bankEInvoiceChannelBankIdentifier = "bank_e_invoice_channel_bank_identifier";
    @NonNull
    public static final String bankEInvoiceChannelEnabled = "bank_e_invoice_channel_enabled";
    @NonNull
    public static final String companyName2FieldEnabled = "company_name2_field_enabled";
    @NonNull
    public static final String delete_archived_documents = "delete_archived_documents";
    @NonNull
    public static final String deliveryNoteNumber = "delivery_note_number";
    @NonNull
    public static final String document_types_ap = "document_types_ap";
    @NonNull
    public static final String document_types_ar = "document_types_ar";
    @NonNull
    public static final String external_api_password_enabled = "external_api_password_enabled";
    @NonNull
    public static final String factur_x_enabled = "factur_x_enabled";
    @NonNull
    public static final String featurePresentationUrlForPaymentVasFeature = "feature_presentation_url_for_payment_vas_feature";
    @NonNull
    public static final String invoice_classification_codes_enabled = "invoice_classification_codes_enabled";
    @NonNull
    public static final String multipleVatsEnabled = "multiple_vats_enabled";
    @NonNull
    public static final String newMatchCreditNoteFlowEnabled = "new_match_credit_note_flow_enabled";
    @NonNull
    public static final String original_invoice_number_enabled = "original_invoice_number_enabled";
    @NonNull
    public static final String outboundPayments = "outbound_payments";
    @NonNull
    public static final String paymentScopeZEnabled = "payment_scope_z_enabled";
    @NonNull
    public static final String paymentsLiteEnabled = "payments_lite_enabled";
    @NonNull
    public static final String pdf_supported_formats_download = "pdf_supported_formats_download";
    @NonNull
    public static final String productsUnitCodes = "products_unit_codes";
    @NonNull
    public static final String productsUnitOfMeasureEnabled = "products_unit_of_measure_enabled";
    @NonNull
    public static final String registryCourtEnabled = "registry_court_enabled";
    @NonNull
    public static final String supplierItemNumber = "supplier_item_number";
    @NonNull
    public static final String supply_date_field_required = "supply_date_field_required";
    @NonNull
    public static final String ubl_supported_formats_download = "ubl_supported_formats_download";
    @NonNull
    public static final String vatSetupTableEnabled = "vat_setup_table_enabled";
    @NonNull
    public static final String vatSummaryLinesEnabled = "vat_summary_lines_enabled";
    @NonNull
    public static final String vat_register_date_enabled = "vat_register_date_enabled";
    @NonNull
    public static final CountrySetting INSTANCE = new CountrySetting();

    private CountrySetting() {
    }
}
