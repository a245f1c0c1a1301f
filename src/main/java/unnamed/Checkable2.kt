package unnamed

/**
 * A value that carries a checked state for a check box field; binders copy it into the box.
 */
interface Checkable2 {
    val isChecked: Boolean
}
