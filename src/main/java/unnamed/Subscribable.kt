package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A model object whose views follow its changes: a view subscribes a render callback, and the
 * object calls every callback on [notifyChanged]. Closing the returned handle removes the callback.
 */
interface Subscribable {

    fun subscribe(subscription: () -> Unit): AutoCloseable

    fun notifyChanged()

    /**
     * The callback list behind a [Subscribable]; models delegate to one of these
     * (see [SubscriptionFactory]).
     */
    class Subscription : Subscribable {
        private val subscriptions = CopyOnWriteArrayList<() -> Unit>()

        override fun subscribe(subscription: () -> Unit): AutoCloseable {
            // A wrapper per call, so the same callback subscribed twice is removed once per close.
            val entry: () -> Unit = { subscription() }
            subscriptions.add(entry)
            return AutoCloseable { subscriptions.remove(entry) }
        }

        override fun notifyChanged() {
            subscriptions.forEach { it() }
        }

        /** Drops every callback, so later changes reach no one. */
        fun close() {
            subscriptions.clear()
        }
    }

    /**
     * A view (holder, fragment) that keeps the subscriptions it made to its items, and drops them
     * all on [close], e.g. before it is bound to another item.
     */
    interface CheckBoxListener : AutoCloseable {

        /** Subscribes [subscription] to this item until the listener is closed. */
        fun Subscribable.addSubscription(subscription: () -> Unit)

        /** Runs [subscription] now and again on each change of [subscribable], when there is one. */
        fun subscribeTo(subscribable: Subscribable?, subscription: () -> Unit)
    }

    /**
     * The usual [CheckBoxListener]; views delegate to one of these.
     */
    open class SubscriptionHolder : CheckBoxListener {
        private val subscriptions = mutableListOf<AutoCloseable>()

        override fun Subscribable.addSubscription(subscription: () -> Unit) {
            subscriptions += subscribe(subscription)
        }

        override fun subscribeTo(subscribable: Subscribable?, subscription: () -> Unit) {
            subscription()
            subscribable?.addSubscription(subscription)
        }

        override fun close() {
            val closing = subscriptions.toList()
            subscriptions.clear()
            closing.forEach { it.close() }
        }
    }
}
