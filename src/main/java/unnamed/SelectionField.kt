/*
 * Pairs a named field with a ReadOnlyTextList, which delegates list reads to the fixed option
 * texts and keeps a separate mutable backing list of selected items, seeded from list2. Selecting
 * an item toggles it in or out of backing. reset and clear empty backing and notify the list's own
 * subscribers, not the field's. update only copies the enabled flag, and getValues turns the
 * selections into text.
 */
package unnamed

class SelectionField(private val name:String,list:List<CharSequence>,list2:List<String>):MultiOptionsField, Resettable, ValueListSource,
    Clearable, Enableable, Updatable, Subscribable {
    private val subscription = SubscriptionFactory.create()

    private var enabled = true

    override fun update(x: Any?, defaultUpdate: Boolean) {
        if (x is Enableable)
            enabled = x.isEnabled()
        if (defaultUpdate)
            notifyChanged()
    }

    override fun subscribe(subscription: () -> Unit): AutoCloseable {
        return this.subscription.subscribe(subscription)
    }

    /**
     * Its subscription is separate from the field's, so subscribers to the field do not hear about
     * selection changes.
     */
    private val options = ReadOnlyTextList(list,list2)

    override fun currentOptions(): ReadOnlyTextList {
        return options
    }

    override fun getName(): String {
        return name
    }

    override fun reset() {
        // Notifies even when nothing was selected.
        currentOptions().backing.clear()
        currentOptions().notifyChanged()
    }

    /** Clearing the field is the same as resetting it. */
    override fun clear() = reset()

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun notifyChanged() {
        subscription.notifyChanged()
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun getValues(): List<CharSequence> {
        // A NumberField selection gives its value, and every other item gives its toString.
        return currentOptions().backing.map { if (it is NumberField) it.value else it.toString() }
    }

    class ReadOnlyTextList(private val texts:List<CharSequence>,list:List<String>):List<CharSequence> by texts,
        ValueSetter,SelectionState,ItemToggler,SelectionSource,Subscribable,OptionList {
        /**
         * Holds any type and is never checked against texts, so selections need not be among the
         * options. addItem and list2 can both add duplicates.
         */
        override val backing = ArrayList<Any>(list)
        private val subscription = SubscriptionFactory.create()
        override fun subscribe(subscription: () -> Unit): AutoCloseable {
            return this.subscription.subscribe(subscription)
        }

        // Removes the item when it is already selected, adds it otherwise
        override fun toggleItem(item: Any, notify: Boolean) {
            // contains compares with equals, and removeItem takes away only the first equal
            // element.
            if (backing.contains(item))
                removeItem(item, notify)
            else
                addItem(item, notify)
        }

        override fun removeItem(item: Any, notify: Boolean) {
            backing.remove(item)
            if (notify)
                notifyChanged()
        }

        /** The selected items. */
        override val selection: Any?
            get() = backing

        /** Selecting an item of a multiple selection toggles it. */
        override fun select(item: Any, notify: Boolean) = toggleItem(item, notify)

        override fun addItem(item: Any, notify: Boolean) {
            backing.add(item)
            if (notify)
                notifyChanged()
        }

        override fun notifyChanged() {
            subscription.notifyChanged()
        }
    }
}
