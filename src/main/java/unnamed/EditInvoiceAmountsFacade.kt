package unnamed

import java.math.BigDecimal

/**
 * The amounts editor's shared rules (one per editor scope): it writes an edited value into its
 * field and works the totals out again from the invoice lines and their VAT, into the total fields
 * of the editor's fields (EditAmountsRepo.formFields).
 */
class EditInvoiceAmountsFacade(
    private val fieldFactory: EditAmountsFieldFactory,
    private val textFormatter: TextFormatter,
    private val repo: EditAmountsRepo,
    private val calculator: InvoiceAmountCalculator,
) {
    /** The totals last written, to tell whether an edit changed them. */
    private var lastTotals: List<BigDecimal>? = null

    /** Sets the edited [item] (a prepaid amount, an open balance, ...) to [value] and tells its views. */
    fun applyChange(item: FormField, value: CharSequence) {
        (item as? Updatable)?.update(value, true)
    }

    /** As [applyChange]: a line amount typed into [item]. */
    fun changeAmount(item: FormField, value: CharSequence) = applyChange(item, value)

    /** Sets one part of a line ([field]: its price, quantity, ...) to [value]; its views are told by the caller. */
    fun applyValue(field: CharSequence, value: CharSequence) {
        (field as? Updatable)?.update(value, false)
    }

    /** Works the totals out again and writes them into the total fields, telling their views. */
    fun recalculate() {
        hasAmountsChanged()
    }

    /**
     * Works the totals out from [fields]' invoice lines and writes them into the total fields:
     * excluding VAT, VAT, total and the open balance left after the prepaid amount. True when a
     * total differs from the last ones written.
     */
    @JvmOverloads
    fun hasAmountsChanged(fields: List<FormField>? = repo.formFields): Boolean {
        if (fields == null) return false
        val totals = calculator.calculateTotals(fields)
        val amounts = listOf(totals.third, totals.second.subtract(totals.third), totals.second, totals.first)
        listOf(FieldKeys.TOTAL_VAT_EXCL, FieldKeys.TOTAL_VAT, TOTAL, FieldKeys.OPEN_BALANCE).forEachIndexed { i, key ->
            (FormFieldUtils.findField(fields, key) as? Updatable)?.update(textFormatter.formatAmount(amounts[i]), true)
        }
        val changed = lastTotals?.let { last -> last.indices.any { last[it].compareTo(amounts[it]) != 0 } } ?: true
        lastTotals = amounts
        return changed
    }

    private companion object {
        const val TOTAL = "total"
    }
}
