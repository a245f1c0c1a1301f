/*
 * Enabled and checked state whose checked flag holds only while it is enabled.
 */
package unnamed

class CheckableState(
    override val isEnabled: Boolean,
    checked: Boolean
) : Enableable2, Checkable {

    override val isChecked: Boolean = isEnabled && checked

}
