package unnamed

/** An item that carries a name to show beside its value (a VAT breakdown line's rate name). */
interface Party {
    val partyName: String
}
