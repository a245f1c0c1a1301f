package unnamed

/**
 * A field value or state that tells whether its field is shown.
 */
interface VisibilitySource {
    fun isVisible(): Boolean
}
