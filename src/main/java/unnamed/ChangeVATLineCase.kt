package unnamed

/** Applies the VAT rate chosen for one VAT row of a document's summary. */
class ChangeVATLineCase(
    override val textFormatter: TextFormatter
) : BaseUseCase() {

    /**
     * Selects [vat] (one of the row's VAT options) on [item] and recomputes the row's VAT amount
     * from its subtotal, and the summary's totals (see [refresh]). Anything but a VAT row is
     * ignored.
     */
    fun change(item: FormField, vat: CharSequence, components: List<FormField>) {
        val line = item as? VatLineItem ?: return
        (line.vat as? Updatable)?.update(vat, true)
        refresh(components)
        (components as? Subscribable)?.notifyChanged()
    }
}
