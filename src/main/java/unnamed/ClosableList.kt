/*
 * An ArrayList that is also Subscribable, passing subscribe and notifyChanged to its
 * SubscriptionFactory.create() object.
 */
package unnamed

import java.util.ArrayList

class ClosableList<T> : ArrayList<T>(), Subscribable {
    private val subscriptions = SubscriptionFactory.create()

    override fun subscribe(subscription: () -> Unit): AutoCloseable {
        return subscriptions.subscribe(subscription)
    }

    override fun notifyChanged() {
        subscriptions.notifyChanged()
    }
}
