package unnamed

class AddVATLineCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val activeDocDetailsFieldsFactory: ActiveDocDetailsFieldsFactory,
    override val textFormatter: TextFormatter
) : BaseUseCase() {

    suspend operator fun invoke(components: List<FormField>) {
        val vats = documentDetailsRepo.awaitVats()

        // insert the new vat line after the last existing vat line,
        // or, if there is none, right after the "total_vat_excl" field
        var editPos = components.indexOfLast { it is VatLineItem }
        // If there is neither a VAT line nor a "total_vat_excl" field, editPos stays -1, so the
        // new line goes in at index 0.
        if (editPos < 0) editPos = components.indexOfFirst { it is EnabledItem && it.key == "total_vat_excl" }

        val field = activeDocDetailsFieldsFactory.createSummaryVatLine(
            null,
            "0.0",
            "0.0",
            vats
        ).also {
            (it as? Updatable)?.update(true)
        }

        // only a mutable list can take the new line
        val mutableVatFields = components as? MutableList<FormField>

        // Lists that are not mutable get no new line, yet they are still refreshed and notified
        // below.
        mutableVatFields?.add(editPos + 1, field)
        refresh(components)
        (components as? Subscribable)?.notifyChanged()
    }
}
