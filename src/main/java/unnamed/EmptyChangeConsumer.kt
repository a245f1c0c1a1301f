/*
 * A click handler that ignores every event, used as a default.
 */
package unnamed

object EmptyChangeConsumer : (ClickEvent) -> Unit {
    override fun invoke(event: ClickEvent) = Unit
}
