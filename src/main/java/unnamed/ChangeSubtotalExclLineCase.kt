package unnamed

/** Applies the subtotal excluding VAT typed into one VAT row of a document's summary. */
class ChangeSubtotalExclLineCase(
    override val textFormatter: TextFormatter
) : BaseUseCase() {

    /**
     * Stores [text] as [item]'s subtotal without notifying its own field (the text comes from
     * that field's editor), then recomputes the row's VAT amount and the summary's totals (see
     * [refresh]). Anything but a VAT row is ignored.
     */
    fun change(item: FormField, text: CharSequence, components: List<FormField>) {
        val line = item as? VatLineItem ?: return
        (line.subtotal as? Updatable)?.update(text.toString(), false)
        refresh(components)
    }
}
