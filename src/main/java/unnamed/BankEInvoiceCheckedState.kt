/*
 * Checkbox state with fixed visibility; a null checked argument is stored as false, meaning
 * unchecked.
 */
package unnamed

class BankEInvoiceCheckedState(checked: Boolean?, val visible: Boolean) : CheckboxFieldValue,
    VisibilitySource {
    val checked: Boolean = checked ?: false

    override fun isChecked(): Boolean {
        return checked
    }

    override fun isVisible(): Boolean {
        return visible
    }
}
