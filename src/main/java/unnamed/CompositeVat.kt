package unnamed

/** A VAT value made of several VAT entries (a line taxed at more than one rate). */
interface CompositeVat : CharSequence {
    val vats: List<CharSequence?>
}
