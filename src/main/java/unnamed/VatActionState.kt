package unnamed

/**
 * The action flags of a row or a screen state, each off unless the implementer says otherwise:
 * selected (e.g. editable), enabled, visible, deletable, savable.
 */
interface VatActionState {
    val isSelected: Boolean get() = false
    val isEnabled: Boolean get() = true
    val visible: Boolean get() = true
    val isDeletable: Boolean get() = false
    fun isSavable(): Boolean = false
}
