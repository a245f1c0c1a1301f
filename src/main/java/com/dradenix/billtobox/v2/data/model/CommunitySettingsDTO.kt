package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.SettingsData

/**
 * Community and country settings. Most values arrive as text ("true", "80", JSON lists) and are
 * parsed by their readers; a few arrive as JSON booleans.
 */
data class CommunitySettingsDTO(
    @SerializedName("products_unit_codes") val productsUnitCodes: String? = null,
    @SerializedName("vat_setup_table_enabled") val vatSetupTableEnabled: Boolean? = null,
    @SerializedName("products_unit_of_measure_enabled") val productsUnitOfMeasureEnabled: Boolean? = null,
    @SerializedName("outbound_payments") val outboundPayments: Boolean? = null,
    @SerializedName("factur_x_enabled") val factureX: Boolean? = null,
    @SerializedName("document_types_ap") val documentTypesAp: String? = null,
    @SerializedName("document_types_ar") val documentTypesAr: String? = null,
    @SerializedName("archive_delivery_enabled") val archiveDeliveryEnabled: String? = null,
    /** The enterprise document editor (moving purchases to "my documents") is on. */
    @SerializedName("enterprise_document_enabled") val enterpriseDocumentEnabled: String? = null,
    /** The document centre is on. */
    @SerializedName("doccentre_enabled") val doccentreEnabled: String? = null,
    /** Received documents may be forwarded (a country setting). */
    @SerializedName("ap_invoice_forward_enabled") val forwardingEnabled: Boolean? = null,
    @SerializedName("date_formats_for_pdfs") val dateFormatsForPdfs: String? = null,
    @SerializedName("delivery_channels") val deliveryChannels: String? = null,
    @SerializedName("delete_archived_documents") val deleteArchivedDocuments: String? = null,
    @SerializedName("mobile_incoming_direct_upload_enabled") val mobileIncomingDirectUploadEnabled: String? = null,
    @SerializedName("mobile_quality_percentage") val mobileQualityPercentage: String? = null,
    @SerializedName("doccenter_accountancy_console_integration_enabled") val doccenterAccountancyConsoleIntegrationEnabled: String? = null,
    @SerializedName("enterprise_document_types") val enterpriseDocumentTypes: String? = null,
    @SerializedName("enterprise_document_types_extended") val enterpriseDocumentTypesExtended: String? = null,
    /** JSON maps (format key -> label) of the UBL and PDF formats documents download in. */
    @SerializedName("ubl_supported_formats_download") val ublFormatsJson: String? = null,
    @SerializedName("pdf_supported_formats_download") val pdfFormatsJson: String? = null,
    /** The company is flagged by the country's registry (Peppol opt-out doesn't apply then). */
    @SerializedName("company_flag") val companyFlag: Boolean? = null,
    @SerializedName("peppol_opted_out") val peppolOptedOut: Boolean? = null,
    /** The company's country asks for a security key (text "true"/"false"). */
    @SerializedName("security_key") val securityKey: String? = null,
    /** A country setting: the company form asks for the registry (district) court. */
    @SerializedName("registry_court_enabled") val registryCourtEnabled: Boolean? = null,
    /** Whether customers and suppliers have a department (company_name2) field. */
    @SerializedName("company_name2_field_enabled") val companyName2FieldEnabled: Boolean? = null,
    /** The company offers its customers the bank e-invoice channel. */
    @SerializedName("bank_e_invoice_enabled") val bankEInvoiceEnabled: Boolean? = null,
    /** The bank codes (IBAN characters 5-6) that take bank e-invoices, as "[a, b, c]". */
    @SerializedName("e_bank_invoice_iban_identifiers") val eBankInvoiceIbanIdentifiers: String? = null,
    /** The country codes documents may be sent to, comma-separated. */
    @SerializedName("send_document_countries") val sendDocumentCountries: String? = null,
    // Document details features (SettingsRepo.getDocumentFeatures)
    @SerializedName("document_details_edit_enabled") val documentDetailsEditEnabled: Boolean? = null,
    @SerializedName("document_extended_fields_enabled") val documentExtendedFieldsEnabled: Boolean? = null,
    @SerializedName("document_total_editable") val documentTotalEditable: Boolean? = null,
    // What the user may do with an issued sale document (EditInvoiceViewModel); absent ones read as false.
    @SerializedName("cancellable") val cancellable: Boolean? = null,
    @SerializedName("payable") val payable: Boolean? = null,
    @SerializedName("sendable") val sendable: Boolean? = null,
    @SerializedName("line_vat_customizable") val lineVatCustomizable: Boolean? = null,
    @SerializedName("multiple_invoice_number_enabled") val multipleInvoiceNumberEnabled: Boolean? = null,
    @SerializedName("vat_register_date_enabled") val vatRegisterDateCountries: List<String>? = null,
    // Document-creation switches of the create-invoice screen; absent ones read as disabled.
    @SerializedName("auto_save_enabled") val autoSaveEnabled: Boolean? = null,
    @SerializedName("send_enabled") val sendEnabled: Boolean? = null,
    @SerializedName("draft_enabled") val draftEnabled: Boolean? = null,
    @SerializedName("trusted_company") val trustedCompany: Boolean? = null,
) : SettingsData {
    override val isAutoSubmit: Boolean? get() = autoSaveEnabled
    override val isArchiveAllowed: Boolean? get() = archiveDeliveryEnabled?.toBooleanStrictOrNull()
    override fun canArchiveDeleted(): Boolean? = deleteArchivedDocuments?.toBooleanStrictOrNull()
    override val isFlag: Boolean? get() = companyFlag
}
