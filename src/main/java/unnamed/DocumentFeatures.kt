package unnamed

/**
 * What the document details screen may offer, as the community settings of the selected country
 * allow it (SettingsRepo.getDocumentFeatures).
 */
data class DocumentFeatures(
    /** Document details may be edited at all. */
    val featureEnabled: Boolean,
    /** The extended fields (references, contract number...) are shown. */
    val extendedFieldsEnabled: Boolean,
    /** The document total may be typed instead of summed from the lines. */
    val totalEditable: Boolean,
    /** Each invoice line may carry its own VAT. */
    val lineVatCustomizable: Boolean,
    /** A document may carry several invoice numbers. */
    val multipleInvoiceNumberEnabled: Boolean,
    /** The VAT register date field is shown (the selected country is listed for it). */
    val vatRegisterDateEnabled: Boolean,
)
