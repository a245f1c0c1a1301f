package unnamed

/**
 * A launcher that is registered while active and started by invoking it with its input.
 */
interface ResultLauncher<in T> {

    /** Registers the launcher with true and releases it with false. */
    fun setActive(isActive: Boolean)

    /** Starts the launcher with the given input. */
    operator fun invoke(input: T?)
}
