/*
 * Holds a free text value with a label, required flag, visibility, changed flag and input type. It
 * judges the value through a delegate validator that follows the required flag unless a caller
 * supplies its own. Update applies every interface the argument implements, in a fixed order,
 * rather than just one. It then recomputes dirty only if it is already set, and notifies
 * subscribers on request.
 */
package unnamed

class EditableField(
    required: Boolean,
    initialValue: String,
    private val factory: FieldFactoryImpl,
    private val baseLabel: String,
    override val key: String
) : ComponentMarker, EnabledItem, NumberField, Validatable, Updatable, Subscribable, ClearableInputType, Enableable2, Checkable, Stateful, ChangedSource, FlagSource, Clearable, VisibleSource {
    private val subscriptions: Subscribable.Subscription = SubscriptionFactory.create()
    override var isVisible: Boolean = false
    override var isChanged: Boolean = false
    override var isDirty: Boolean = false
    private var delegate: Validatable = createDelegate(required)
    override var isRequired: Boolean = required
    override var isEnabled: Boolean = true
    override var value: String = initialValue
    override var inputType: InputType = InputType.Text
    /**
     * Must stay below isRequired, since it reads that property and an earlier position would see
     * its default false.
     */
    private var label: String = factory.requiredLabel(baseLabel, isRequired)

    override val isValid: Boolean
        get() {
            if (!isEnabled) {
                return true
            }
            val validatable = delegate
            if (validatable is Updatable) {
                validatable.update(value)
            }
            // A disabled field always passes; otherwise the delegate gets the current value before
            // judging it.
            return delegate.validate()
        }

    override val name: String
        get() = label

    /**
     * A text set here lasts until the next FlagSource update, which rebuilds the label from
     * baseLabel.
     */
    fun setLabel(text: String) {
        label = text
    }

    override fun reset() {
        value = ""
        // Dirty follows the delegate's verdict on the empty string rather than being cleared
        // outright.
        isDirty = !isValid
        notifyChanged()
    }

    override fun update(newValue: Any?, notify: Boolean) {
        if (newValue is CharSequence) {
            // Text and numbers both become strings, e.g. the number 12.5 is stored as "12.5".
            value = newValue.toString()
        }
        if (newValue is Number) {
            value = newValue.toString()
        }
        if (newValue is Enableable2) {
            isEnabled = newValue.isEnabled
        }
        if (newValue is InputTypeProvider) {
            inputType = newValue.inputType
        }
        if (newValue is InputType) {
            inputType = newValue
        }
        if (newValue is Validatable) {
            delegate = newValue
        }
        // Checked after Validatable, so a source's state wins over an argument that is also a
        // Validatable.
        if (newValue is ValidableSource) {
            delegate = newValue.state
        }
        if (newValue is ChangedSource) {
            isChanged = newValue.isChanged
        }
        // A new delegate is created while the current one is NullValidator, or when required is
        // switched off over a ValueTransform. Any other supplied delegate survives.
        if (newValue is FlagSource) {
            isRequired = newValue.isRequired
            setLabel(factory.requiredLabel(baseLabel, isRequired))
            // For example, turning required off replaces a ValueTransform with NullValidator, and
            // turning it back on replaces that NullValidator with a new ValueTransform.
            if (delegate is NullValidator || (!isRequired && delegate is ValueTransform)) {
                delegate = createDelegate(isRequired)
            }
        }
        if (newValue is VisibleSource) {
            isVisible = newValue.isVisible
        }
        if (isDirty) {
            isDirty = !isValid
        }
        if (notify) {
            notifyChanged()
        }
    }

    override fun subscribe(subscription: () -> Unit): AutoCloseable = subscriptions.subscribe(subscription)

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

    /**
     * Each required call builds a fresh ValueTransform, while the optional case shares the
     * NullValidator object.
     */
    private fun createDelegate(required: Boolean): Validatable = if (required) ValueTransform() else NullValidator
}
