package unnamed

/** A component state that says whether its view is shown. */
interface Hideable {
    val isVisible: Boolean
}
