package unnamed

/**
 * A VAT field's state (DoubleVatFieldState): whether a VAT is chosen, and the listener told of
 * every change of the chosen VAT(s).
 */
interface FieldState {
    fun hasSelection(): Boolean

    var onChange: (VatSelection) -> Unit
}
