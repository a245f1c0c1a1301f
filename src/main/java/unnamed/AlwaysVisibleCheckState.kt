/*
 * Checkbox state with the given checked value whose visibility is always true.
 */
package unnamed

class AlwaysVisibleCheckState(
    val checked: Boolean
) : CheckboxFieldValue, VisibilitySource {
    val visible: Boolean = true

    override fun isChecked(): Boolean {
        return checked
    }

    override fun isVisible(): Boolean {
        return visible
    }
}
