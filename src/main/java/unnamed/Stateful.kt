package unnamed

/**
 * A field or source that may carry a validation state (a validator other than the null one);
 * fields that show it mark their name as required.
 */
interface Stateful {
    fun hasState(): Boolean = false
}
