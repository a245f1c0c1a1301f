package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

/** What a [ConfigurableField] row is: how it shows and what a tap on it does. */
enum class FieldKind {
    /** A value shown as text; editable unless read-only. */
    Text,
    /** A value only shown. */
    Display,
    /** A value picked on another screen (customer, supplier, office...). */
    Lookup,
    /** A value picked among options. */
    Select,
    /** A tappable text row that reports its key. */
    Action,
    /** An on/off switch. */
    Toggle,
    /** A section title. */
    Title,
}

/** An icon drawable shown tinted with a colour resource. */
data class FieldIcon(@DrawableRes val icon: Int, @ColorRes val color: Int)

/**
 * A form row built by [FieldFactory]: a [kind] of row named [name] (its label), found by [key],
 * holding [value]. Its look and behaviour are set after building through [FieldModifiers]
 * (enabled, read-only, input type, icons, colours, sizes...). Updates take a text (the new value),
 * a Boolean (checked state of a toggle), enabled/required/visibility sources, a label, or a
 * validator; other values are kept as [styles] for the view to apply.
 */
open class ConfigurableField(
    val kind: FieldKind,
    override val key: String,
    label: CharSequence,
    value: CharSequence? = null,
    var isRequired: Boolean = false,
    var hint: CharSequence? = null,
    options: List<CharSequence> = emptyList(),
) : ComponentMarker, FieldBuilder, FieldItem, EnabledItem, Updatable, Enableable2, VisibleSource, NumberField, Validatable,
    SingleValueComponent, EventItem, Subscribable by Subscribable.Subscription() {

    override var name: CharSequence = label
    override var value: String = value?.toString().orEmpty()
    val options: MutableList<CharSequence> = options.toMutableList()
    override var isEnabled: Boolean = true
    override var isVisible: Boolean = true
    var isChecked: Boolean = false
    var isReadOnly: Boolean = false
    var isEditable: Boolean = kind == FieldKind.Text
    var isClickable: Boolean = kind == FieldKind.Action || kind == FieldKind.Lookup || kind == FieldKind.Select
    var isHighlighted: Boolean = false
    /** Whether the options can be searched, and whether several may be picked. */
    var isSearchable: Boolean = false
    var isMultiSelect: Boolean = false
    var inputType: InputType = InputType.Text
    /** Decimals shown for a number; null keeps the value as typed. */
    var scale: Int? = null
    var startIcon: FieldIcon? = null
    var endIcon: FieldIcon? = null
    @ColorRes var textColor: Int = 0
    @DimenRes var textSize: Int = 0
    @DimenRes var width: Int = 0
    @DimenRes var height: Int = 0
    @DimenRes var padding: Int = 0
    /** The view id (or layout) the row is shown with; 0 for the kind's default. */
    var layout: Int = 0
    /** What a tap runs, when the row has its own action. */
    var action: Any? = null
    /** Checks (and reformats) what is entered; null accepts anything. */
    var validator: Validatable? = null
    val styles: MutableList<Any> = mutableListOf()
    /**
     * The option last picked in a [FieldKind.Select] row, as the list gave it (a VAT rate with its
     * id and rate, a unit with its code); [value] is its text. Null until one is picked.
     */
    override var selectedValue: CharSequence? = null

    /** False when a required row is left blank; else true when no validator is set or the validator accepts the current value. */
    fun isValid(): Boolean {
        if (isRequired && value.isBlank()) return false
        val check = validator ?: return true
        (check as? Updatable)?.update(value, false)
        return check.validate()
    }

    /**
     * A read-only row (a document's total, open balance, amount paid or prepaid amount) takes no
     * typed text itself: EditableHolder hands it to the screen (EditAmountCommand), whose case
     * writes it and the amounts that follow from it.
     */
    override fun dispatchesEvents(): Boolean = isReadOnly

    /** A form's check of the row (ProductCatalogValidator counts the rows that pass): [isValid]. */
    override fun validate(): Boolean = isValid()

    override fun update(update: Any?, animate: Boolean) {
        // Every matching kind applies, so a value that is both a text and an enabled source (an
        // enabled text) sets both. Values of none of these kinds are kept as styles.
        var applied = false
        if (update is Boolean) {
            isChecked = update
            applied = true
        }
        if (update is CharSequence) {
            value = update.toString()
            if (kind == FieldKind.Select) selectedValue = update
            applied = true
        }
        if (update is Enableable2) {
            isEnabled = update.isEnabled
            applied = true
        } else if (update is Enableable) {
            isEnabled = update.isEnabled
            isVisible = update.isVisible
            applied = true
        }
        if (update is RequiredSource) {
            isRequired = update.isRequired()
            applied = true
        }
        if (update is VisibleSource) {
            isVisible = update.isVisible
            applied = true
        }
        if (update is LabelItem) {
            name = update.name
            applied = true
        }
        if (update is Validatable) {
            validator = update
            applied = true
        }
        if (!applied && update != null) styles.add(update)
        if (animate) notifyChanged()
    }

    /** The row as plain text (what a text-only holder shows): "label: value", or whichever of the two is set. */
    override fun toString(): String = when {
        value.isEmpty() -> name.toString()
        name.isEmpty() -> value
        else -> "$name: $value"
    }
}
