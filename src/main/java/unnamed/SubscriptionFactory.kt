package unnamed

/**
 * Makes the callback list a [Subscribable] model delegates to.
 */
object SubscriptionFactory {
    @JvmStatic
    fun create(): Subscribable.Subscription = Subscribable.Subscription()
}
