package unnamed

/** A VAT value that carries its rate in percent. */
interface IRateField {
    fun rate(): CharSequence?
}
