package unnamed

// The plain fields FieldFactoryImpl builds: a hidden keyed field, a one-line text input, a link,
// a static text and an empty placeholder.

/** A field with [key] and [name] that is sent with the form but not shown. */
class HiddenField(override val key: String, val name: String, override val value: String) : EnabledItem, NumberField

/**
 * A one-line text input [name] showing [value]; update with a text replaces the value, update with
 * a [Validatable] makes it the check of the value (an e-mail address's, say; it gets the value
 * through update when it is an [Updatable]). Without one, any value passes but a blank one of a
 * required row.
 */
class InputField(override val name: String, value: CharSequence, override val key: String) :
    ComponentMarker, EnabledItem, NumberField, Updatable, Validatable, Subscribable by Subscribable.Subscription() {
    override var value: String = value.toString()
        private set
    private var check: Validatable? = null
    /** A required row left blank fails [validate]. */
    var isRequired: Boolean = false

    override fun update(update: Any?, animate: Boolean) {
        if (update is CharSequence) value = update.toString()
        if (update is Validatable) check = update
        if (animate) notifyChanged()
    }

    override fun validate(): Boolean = !(isRequired && value.isBlank()) && check?.let { (it as? Updatable)?.update(value); it.validate() } ?: true

    /** As a text-only row shows it. */
    override fun toString() = "$name: $value"
}

/** A link row [name] that reports a click on [key]. */
class LinkField(val name: String, override val key: String) : EnabledItem

/** A row that only shows [text]. */
class StaticTextField(val text: String) : FormField, CharSequence by text {
    override fun toString() = text
}

/** A row with nothing in it (an empty list's placeholder). */
class EmptyField : FormField

/** A value [name] shown read-only; its text is "name: value". */
class ReadOnlyValueField(val name: String, override val value: String) : FormField, NumberField {
    override fun toString() = "$name: $value"
}
