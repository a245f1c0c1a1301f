package unnamed

/** Removes one VAT row from a document's summary. */
class DeleteVATLineCase(
    override val textFormatter: TextFormatter
) : BaseUseCase() {

    /**
     * Takes [item] out of [components] when it is a VAT row and the list can change; a list that
     * is not mutable stays as it is. Subscribers of the list are told either way.
     */
    fun delete(item: FormField, components: List<FormField>) {
        if (item !is VatLineItem) return
        (components as? MutableList<FormField>)?.remove(item)
        (components as? Subscribable)?.notifyChanged()
    }
}
