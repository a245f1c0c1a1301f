package unnamed

/**
 * A list row or field that can be ticked; readers only ask whether it is.
 */
interface Checkable : Checkable2 {
    override val isChecked: Boolean get() = false
}
