package unnamed

/**
 * A case that edits the amount fields of a document's details: it formats amounts with
 * [textFormatter] and finds the fields it changes by key.
 */
abstract class BaseUseCase {
    abstract val textFormatter: TextFormatter

    /** The field of these components whose key is [key], or null. */
    fun List<FormField>.findComponent(key: String): FormField? =
        firstOrNull { (it as? EnabledItem)?.key == key }

    /** Puts [value] into [item] (when it takes values) without telling its subscribers. */
    fun setValue(item: FormField, value: CharSequence) = item.applyValue(value)

    /** Same as [setValue]: the edited text becomes the field's value. */
    fun setFieldValue(item: FormField, value: CharSequence) = item.applyValue(value)

    /**
     * Recomputes the summary from its VAT rows: each row's VAT amount from its rate and subtotal,
     * then "total_vat_excl" (sum of the subtotals), "total_vat" (sum of the VAT amounts) and
     * "total" (both together), then "open_balance" (the total less the amount paid), when those
     * fields are present.
     */
    fun refresh(components: List<FormField>) {
        val vatLines = components.filterIsInstance<VatLineItem>()
        vatLines.forEach { textFormatter.recalculateVatAmount(it) }
        if (vatLines.isEmpty()) return
        val subtotal = vatLines.fold(java.math.BigDecimal.ZERO) { sum, line ->
            sum + BigDecimalParser.parse((line.subtotal as? NumberField)?.value ?: line.subtotal)
        }
        val vat = vatLines.fold(java.math.BigDecimal.ZERO) { sum, line -> sum + vatAmountOf(line) }
        (components.findComponent("total_vat_excl") as? Updatable)?.update(textFormatter.formatAmount(subtotal), true)
        (components.findComponent(FieldKeys.totalVat) as? Updatable)?.update(textFormatter.formatAmount(vat), true)
        (components.findComponent("total") as? Updatable)?.update(textFormatter.formatAmount(subtotal + vat), true)
        // a purchase's paid amount is its AMOUNT_PAID field, another document's its prepaid amount (as EditAmountPaidCase keys them)
        val paid = BigDecimalParser.parse(((components.findComponent("AMOUNT_PAID") ?: components.findComponent(FieldKeys.prepaidAmount)) as? NumberField)?.value)
        (components.findComponent("open_balance") as? Updatable)?.update(textFormatter.formatAmount(subtotal + vat - paid), true)
    }

    /** Brings the summary's derived amounts up to date before its subscribers are told (see [refresh]). */
    fun process(components: List<FormField>) = refresh(components)
}
