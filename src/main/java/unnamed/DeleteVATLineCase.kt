package unnamed

/** Removes one VAT row from a document's summary. */
class DeleteVATLineCase(
    override val textFormatter: TextFormatter
) : BaseUseCase() {

    /**
     * Takes [item] out of [components] when it is a VAT row and the list can change; a list that
     * is not mutable stays as it is. The summary's totals follow the rows left (see [refresh]).
     * Subscribers of the list are told either way.
     */
    fun delete(item: FormField, components: List<FormField>) {
        if (item !is VatLineItem) return
        (components as? MutableList<FormField>)?.remove(item)
        refresh(components)
        (components as? Subscribable)?.notifyChanged()
    }
}
