package unnamed

/**
 * A field made of several typed inputs (the registration numbers of a customer or supplier): the
 * filled-in values by their code, e.g. {"vat": "BE0123456789"}; empty when the field is not shown.
 */
interface TextChangeListener {
    fun getFieldValues(): Map<String, CharSequence>
}
