/*
 * A named, keyed field that only holds a list of item texts and notifies subscribers when asked.
 */
package unnamed

class StaticListField(override val key: String, override val name: String, override var items: List<CharSequence>) : ItemsSource, EnabledItem, Updatable, Subscribable {
    private val subscriptions: Subscribable.Subscription = SubscriptionFactory.create()

    override fun update(newValue: Any?, notify: Boolean) {
        if (newValue is List<*>) {
            // Any argument other than a list leaves items unchanged but can still notify.
            items = newValue as List<CharSequence>
        }
        if (notify) {
            notifyChanged()
        }
    }

    override fun subscribe(subscription: () -> Unit): AutoCloseable = subscriptions.subscribe(subscription)

    override fun notifyChanged() {
        subscriptions.notifyChanged()
    }
}
