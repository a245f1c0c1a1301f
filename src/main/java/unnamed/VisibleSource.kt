package unnamed

/** A value that tells a field whether it is shown. */
interface VisibleSource {
    val isVisible: Boolean
}
