package unnamed

/**
 * What a service line's VAT field holds: one rate ([ChosenVatRate]) or several ([MultiSelection]).
 * [vats] lists the rates either way, so totals can be summed per VAT id without telling them apart.
 */
interface VatSelection {
    /** The rates of this selection: the rate itself for a single one. */
    val vats: List<ChosenVatRate>

    /** The ids of [vats], in the same order. */
    val vatIds: List<String>

    /** The percentage applied to the line's subtotal: the sum of all rates (6 + 21 gives 27). */
    fun percentage(): Double

    companion object {
        /** No VAT chosen yet: no rates, 0 %. */
        @JvmField
        val None: VatSelection = DefaultVatSelection
    }
}

/** The selection of a line before any VAT is chosen: no rates, so the line carries no VAT. */
object DefaultVatSelection : VatSelection {
    override val vats: List<ChosenVatRate> get() = emptyList()
    override val vatIds: List<String> get() = emptyList()
    override fun percentage(): Double = 0.0
}

/** One VAT rate: its id (sent as vat_id) and its percentage. */
interface ChosenVatRate : VatSelection {
    val id: String
    val percentage: Double
}

/** A single chosen VAT rate. */
data class SingleVat(override val id: String, override val percentage: Double) : ChosenVatRate {
    override val vats: List<ChosenVatRate> get() = listOf(this)
    override val vatIds: List<String> get() = listOf(id)
    override fun percentage(): Double = percentage
}

/** An entry of a multiple-VAT selection: the rate's id and its percentage as amount. */
interface VatAmountEntry : IdentifiedItem, Amounted

/** Several VAT rates on one line; [getAmount] is their summed percentage. */
interface MultiSelection : VatSelection, Amounted {
    val items: List<VatAmountEntry>
    val ids: List<String>
}
