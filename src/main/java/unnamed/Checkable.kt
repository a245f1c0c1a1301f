package unnamed

/**
 * A list row or field that can be ticked; readers only ask whether it is.
 */
interface Checkable {
    val isChecked: Boolean get() = false
}
