/*
 * Carries the fixed visibility and enabled flags given at construction.
 */
package unnamed

class VisibilityFlagsState(
    val visible: Boolean,
    val enabled: Boolean
) : VisibilitySource, Enableable {
    override fun isEnabled(): Boolean = enabled

    override fun isVisible(): Boolean = visible
}
