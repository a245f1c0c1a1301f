package unnamed

/**
 * Starts a screen or system picker and hands its result to the block it was made with. It is
 * registered with the current activity while active ([setActive]); [invoke] launches it.
 */
interface ResultLauncher<I> {
    fun setActive(isActive: Boolean)

    operator fun invoke(input: I)
}
