package unnamed

/**
 * Default listener. Commands sent before a real listener is attached are discarded.
 */
object EmptyChangeConsumer : (Command) -> Unit {
    override fun invoke(d: Command) = Unit
}
