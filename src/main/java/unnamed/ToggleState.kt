/*
 * Holds one checked flag: update copies it from any Toggleable and announces it to subscribers
 * when defaultUpdate is true.
 */
package unnamed

class ToggleState: ToggleSource, Updatable, Toggleable, Subscribable {

    private var checked = false
    private val subscription = SubscriptionFactory.create()


    override fun subscribe(subscription: () -> Unit): AutoCloseable {
        return this.subscription.subscribe(subscription)
    }

    override fun update(x: Any?, defaultUpdate: Boolean) {
        if (x is Toggleable)
            setChecked(x.isChecked())
        if(defaultUpdate)
            notifyChanged()
    }


    override fun isChecked(): Boolean {
        return checked
    }
    /**
     * Does not notify, so callers call notifyChanged if subscribers must react.
     */
    fun setChecked(checked:Boolean)
    {
        this.checked = checked
    }

    override fun notifyChanged() {
        subscription.notifyChanged()
    }
}
