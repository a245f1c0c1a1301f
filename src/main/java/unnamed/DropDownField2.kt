/*
 * Holds a list of option texts with one current choice, exposes that choice as a string value, and
 * judges it through a swappable delegate validator. The type of the argument passed to update
 * picks one action. Validate and reset set the dirty flag, and later updates only recompute it
 * while it is set. Each change reaches subscribers through notifyChanged.
 */
package unnamed

class DropDownField2(
    private var label: String,
    override val key: String,
    required: Boolean,
    private val texts: MutableList<CharSequence>,
    sequence: CharSequence?
) : SelectField, EnabledItem, VatOptionsText, ErrorState, Updatable, Subscribable, Resettable, Checkable, Stateful, Validatable, FlagSource, Clearable, Enableable2, NumberField {
    private val subscriptions: Subscribable.Subscription = SubscriptionFactory.create()
    override var selectedIndex = 0
    override var isDirty = false
    override var isRequired: Boolean = required
    override var isEnabled = true
    var delegate: Validatable = NullValidator
    override val options = ReadOnlyList(texts, sequence)

    /**
     * A disabled field always counts as valid. Otherwise the delegate is first given the current
     * value, if it accepts updates, so it never judges a stale value.
     */
    override val isValid: Boolean
        get() {
            if (!isEnabled) {
                return true
            }
            val validatable = delegate
            if (validatable is Updatable) {
                validatable.update(value)
            }
            return validatable.validate()
        }

    override val name: String
        get() = if (isRequired) "$label *" else label

    override val value: String
        get() {
            val o = options.getCurrent()
            // Prefers the value of a NumberField option over its text; with no current option the
            // result is the empty string.
            return if (o is NumberField && (o as NumberField?)!!.value != null) (o as NumberField?)!!.value else if (options.getCurrent() != null) options.getCurrent().toString() else ""
        }

    override fun reset() {
        options.setCurrent(null)
        // Dirty is recomputed rather than cleared, so it follows the delegate's verdict on the
        // empty selection.
        isDirty = !isValid
        notifyChanged()
    }

    override fun update(newValue: Any?, notify: Boolean) {
        // Only the first matching branch runs, so an argument that is both a CharSequence and a
        // Validatable is used only as a selection.
        when (newValue) {
            is Pair<*, *> -> {
                replaceTexts(newValue.first as List<CharSequence>)
                applySelection(newValue.second as? CharSequence)
            }
            is List<*> -> {
                replaceTexts(newValue as List<CharSequence>)
                // After new texts arrive, the previous choice is looked up again by its value; if
                // nothing in the new texts matches, the selection becomes null.
                if (value.length > 0) {
                    applySelection(value)
                }
            }
            is CharSequence -> {
                applySelection(newValue)
            }
            is Validatable -> {
                delegate = newValue
            }
            is Named -> {
                label = newValue.name.toString()
            }
            is FlagSource -> {
                isRequired = newValue.isRequired
            }
            is Enableable2 -> {
                isEnabled = newValue.isEnabled
            }
        }
        // A clean field stays clean during updates; only an already flagged field can be cleared
        // here once it is valid.
        if (isDirty) {
            isDirty = !isValid
        }
        if (notify) {
            notifyChanged()
        }
    }

    override fun subscribe(subscription: () -> Unit): AutoCloseable = subscriptions.subscribe(subscription)

    override fun toString(): String = if (options.getCurrent() != null) options.getCurrent().toString() else ""

    override fun validate(): Boolean {
        val valid: Boolean = isValid
        isDirty = !valid
        notifyChanged()
        return valid
    }

    /** Clearing the field is the same as resetting it. */
    override fun clear() = reset()

    override fun notifyChanged() {
        subscriptions.notifyChanged()
    }

    private fun replaceTexts(list: List<CharSequence>) {
        // The list handed to options at construction is refilled in place rather than replaced.
        texts.clear()
        texts.addAll(list)
    }

    private fun applySelection(sequence: CharSequence?) {
        // A null text or an empty option list leaves the current choice untouched; otherwise an
        // unmatched text clears it.
        if (sequence == null) {
            return
        }
        if (options.isEmpty()) {
            return
        }
        options.setCurrent(findMatching(sequence))
    }

    // Matches by equality, by the value of either side, or by the text of both sides.
    private fun findMatching(sequence: CharSequence): CharSequence? = options.firstOrNull { it == sequence || it is NumberField && ((it as NumberField?)!!.value != null && (it as NumberField?)!!.value == (sequence as? NumberField)?.value || (it as NumberField?)!!.value == sequence.toString()) || sequence is NumberField && (sequence as NumberField?)!!.value == it.toString() || it.toString() == sequence.toString() }
}
