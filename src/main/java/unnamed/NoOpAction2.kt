package unnamed

/** Action that does nothing. */
object NoOpAction2 : () -> Unit {
    /** Does nothing. */
    @Suppress("EmptyFunctionBlock")
    override fun invoke() {
    }
}
