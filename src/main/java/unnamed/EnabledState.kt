/*
 * Holds a fixed enabled flag, passed to a field's update call.
 */
package unnamed

class EnabledState(enabled: Boolean) : Enableable {
    override val isEnabled: Boolean = enabled
}
