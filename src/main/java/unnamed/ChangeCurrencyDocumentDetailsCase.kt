/*
 * Applies a currency change to the loaded document. It reads the invoice type from the document
 * components, refreshes the supported payment currencies, and then applies the currency and
 * invoice type together as a silent update. It does nothing when no components are loaded.
 */
package unnamed

class ChangeCurrencyDocumentDetailsCase(
    val documentDetailsRepo: DocumentDetailsRepository,
    val updateActiveSaleDetailsFieldsFacade: UpdateActiveSaleDetailsFieldsFacade
) {
    suspend operator fun invoke(field: SelectField, value: CharSequence) {
        val components = documentDetailsRepo.getDocumentComponents() ?: return

        // This becomes an empty string when INVOICE_TYPE is missing or is not a NumberField.
        val invoiceType = components.findField("INVOICE_TYPE")
            .let { it as? NumberField }
            ?.value
            .orEmpty()

        // The field's value is used when the passed value is a NumberField. Otherwise its text is
        // used, e.g. "EUR".
        val currency = value
            .let { it as? NumberField }
            ?.value
            ?: value.toString()

        documentDetailsRepo.fetchSupportedPaymentCurrencies()

        // This runs only after the supported currencies have been fetched.
        updateActiveSaleDetailsFieldsFacade.applyCurrencyAndType(
            currencyValue = currency,
            invoiceTypeValue = invoiceType,
            silentUpdate = true
        )
    }
}
