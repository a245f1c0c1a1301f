package unnamed

/** Action that does nothing. */
object NoOpAction1 : () -> Unit {
    /** Does nothing. */
    @Suppress("EmptyFunctionBlock")
    override fun invoke() {
    }
}
