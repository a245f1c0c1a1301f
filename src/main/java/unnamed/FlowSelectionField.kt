/*
 * Wraps a fixed list of texts in a selectable list whose selection becomes the field's string
 * value. When enabled, the field is valid only if that value is not blank. The delegate validator
 * is never consulted for validity; it is only fed the current value after each reset and update.
 * The dirty flag is taken from the required flag of a FlagSource. It both marks the label and
 * stops a repeated select of the same item from clearing it.
 */
package unnamed

class FlowSelectionField(initialLabel: String, override val key: String, initialSelection: String?, texts: List<CharSequence>) : ItemsSource, Checkable, NumberField, Resettable, ValidityState, EnabledItem, Stateful, Validatable, Updatable, Subscribable, Enableable2 {
    private val subscriptions: Subscribable.Subscription = SubscriptionFactory.create()
    private var delegate: Validatable = NullValidator
    private var label: String = initialLabel
    private var dirty = false
    override var isEnabled = true
    /**
     * Declared before the init block so that items exists when the initial selection is applied.
     */
    override val items = FlowSelectionTexts(texts, this)

    init {
        items.selectValue(initialSelection)
    }

    override val isValid: Boolean
        get() = if (!isEnabled) true else !value.isBlank()

    override val name: String
        get() = if (dirty) "$label *" else label

    override val value: String
        get() {
            val sel = items.selection
            // A NumberField selection gives its value, any other selection its text, and no
            // selection the empty string.
            return if (sel is NumberField) (sel as NumberField?)!!.value else sel?.toString() ?: ""
        }

    override fun reset() {
        // Selecting null matches no item, so this clears the selection; both the field's and the
        // list's subscribers are then notified.
        items.selectValue(null)
        val validatable = delegate
        if (validatable is Updatable) {
            validatable.update(value)
        }
        notifyChanged()
        items.notifyChanged()
    }

    override fun update(newValue: Any?, notify: Boolean) {
        if (newValue is Validatable) {
            delegate = newValue
        }
        if (newValue is FlagSource) {
            dirty = newValue.isRequired
        }
        if (newValue is Named) {
            label = newValue.name.toString()
        }
        if (newValue is CharSequence) {
            items.selectValue(newValue)
        }
        if (newValue is NumberField) {
            items.selectValue(newValue.value)
        }
        if (newValue is Enableable2) {
            isEnabled = newValue.isEnabled
        }
        // Runs after every update, whatever the argument, so the delegate always holds the latest
        // value.
        val validatable = delegate
        if (validatable is Updatable) {
            validatable.update(value)
        }
        if (notify) {
            notifyChanged()
        }
    }

    override fun subscribe(subscription: () -> Unit): AutoCloseable = subscriptions.subscribe(subscription)

    /**
     * Unlike reset and update, this only reads validity and neither notifies nor changes the dirty
     * flag.
     */
    override fun validate(): Boolean = isValid

    override fun notifyChanged() {
        subscriptions.notifyChanged()
    }

    class FlowSelectionTexts(private val texts: List<CharSequence>, private val owner: FlowSelectionField) : List<CharSequence>, TextSource, SelectionSource, Subscribable {
        private val subscriptions: Subscribable.Subscription = SubscriptionFactory.create()
        override var selection: Any? = null
            private set

        // Matches by the item's value first, then falls back to plain equality.
        fun selectValue(target: Any?) {
            var match: Any? = null
            for (text in this) {
                // Each item is compared by its NumberField value when it has one, else by its
                // text. For example, with items "A" and "B" the target "B" selects "B", and no
                // match sets the selection to null.
                val value = (text as? NumberField)?.value ?: text.toString()
                if (value == target || value == (target as? NumberField)?.value) {
                    match = text
                    break
                }
            }
            var found: Any?
            found = match
            if (match == null) {
                for (text in this) {
                    if (text == target) {
                        found = text
                        break
                    }
                }
            }
            selection = found
        }

        override fun select(item: Any, notify: Boolean) {
            // Choosing the already selected item clears it unless the owner's dirty flag is set,
            // e.g. selection "A" plus select("A") gives null when dirty is false. The owner itself
            // is not notified here.
            selectValue(if (selection == item && !owner.dirty) null else item)
            if (notify) {
                notifyChanged()
            }
        }

        override fun subscribe(subscription: () -> Unit): AutoCloseable = subscriptions.subscribe(subscription)

        /** The text shown for the list: the selected item, or nothing. */
        override fun getText(): CharSequence = selection as? CharSequence ?: ""

        /**
         * List queries go straight to the wrapped texts and ignore the selection.
         */
        override fun contains(element: CharSequence): Boolean = texts.contains(element)

        override fun containsAll(elements: Collection<CharSequence>): Boolean = texts.containsAll(elements)

        override fun indexOf(element: CharSequence): Int = texts.indexOf(element)

        override fun isEmpty(): Boolean = texts.isEmpty()

        override fun iterator(): Iterator<CharSequence> = texts.iterator()

        override fun lastIndexOf(element: CharSequence): Int = texts.lastIndexOf(element)

        override fun listIterator(): ListIterator<CharSequence> = texts.listIterator()

        override fun listIterator(index: Int): ListIterator<CharSequence> = texts.listIterator(index)

        override fun notifyChanged() {
            subscriptions.notifyChanged()
        }

        override val size: Int
            get() = texts.size

        override fun subList(fromIndex: Int, toIndex: Int): List<CharSequence> = texts.subList(fromIndex, toIndex)

        override fun get(index: Int): CharSequence = texts.get(index)
    }
}
