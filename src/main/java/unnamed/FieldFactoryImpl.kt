/*
 * Builds the form's field objects: each factory method maps its arguments onto one concrete field
 * class, mostly with no logic of its own. The older create methods return FormField types. The
 * label, value and key overloads and displayField, selectField and createLookup return
 * ConfigurableField tagged with a FieldKind. The formatter and parser are used at build time by
 * createDate and again inside DateField2 to turn strings into dates and dates into display labels.
 * CheckableField and DateField2 hold mutable state changed through update(value, refresh), and
 * notify subscribers only when refresh is true or when validate or reset runs.
 */
package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.domain.model.TextSequence
import java.util.Date

class FieldFactoryImpl(
        private val textFormatter: TextFormatter,
        private val dateTimeParser: DateTimeParser
) : FieldFactory {

    /**
     * Two or more values become a MultiValueField, which keeps only the first two, so ["A", "B",
     * "C"] gives a field whose text row shows "A B".
     */
    override fun createFieldForValues(field: String, value: List<String>, required: Boolean, mask: Boolean, placeholder: String): FormField {
        // Zero or one value is shown as a plain text area
        return when {
            value.isEmpty() -> createTextArea(field, "", required, placeholder)
            value.size == 1 -> createTextArea(field, value.first(), required, placeholder)
            else -> MultiValueField(value, field)
        }
    }

    /**
     * The list must hold at least two entries, as createFieldForValues ensures, or values[1]
     * throws IndexOutOfBoundsException.
     */
    class MultiValueField(values: List<String>, private val name: String) : MultiValueItem, NamedValue {

        private val first = values.first()
        private val second = values[1]

        override fun getValue(): String = first
        override fun getSecondValue(): String = second
        override fun getName(): String = name

        /** What a text row (TextOnlyHolder) shows: both values. */
        override fun toString() = "$first $second"
    }

    override fun createHiddenField(field: String, value: CharSequence, key: String): FormField {
        return HiddenField(key, field, value.toString())
    }

    override fun createTextInput(field: String, value: CharSequence, key: String): FormField {
        return InputField(field, value, key)
    }

    /**
     * Appends " *" to mark a required field, so ("Amount", true) gives "Amount *" and ("Amount",
     * false) gives "Amount" unchanged.
     */
    fun requiredLabel(name: String, required: Boolean): String {
        return if (required) "$name *" else name
    }

    override fun createLink(field: String, key: String): FormField {
        return LinkField(field, key)
    }

    override fun createButton(key: String): FormField {
        return MutableFlow(key)
    }

    override fun createSwitch(field: String, value: String, key: String, checked: Boolean): FormField {
        return EditableField(checked, value, this, field, key)
    }

    override fun createChoices(field: String, values: List<String>, key: String): FormField {
        return StaticListField(key, field, values)
    }

    /**
     * Preselects the first item that is a NumberField whose value equals initValue, so a
     * DateField2 item matches when initValue equals its formatted date value. Items that are plain
     * strings never match, and selected is null when nothing fits. The items are copied into a
     * mutable list before the field gets them.
     */
    override fun createDropdown(field: String, initValue: String, selectableItems: List<CharSequence>, key: String, required: Boolean): FormField {
        val list = selectableItems.toMutableList()
        val selected = list.firstOrNull { (it as? NumberField)?.value == initValue }
        return DropDownField2(field, key, required, list, selected)
    }

    override fun createLabel(label: String, key: String): FormField {
        return CheckableField(key, label)
    }

    override fun createSpacer(): FormField {
        return ToggleState()
    }

    override fun createSeparator(): FormField {
        return SeparatorField()
    }

    /**
     * The string is parsed once here. If parsing gives null, DateField2 stores NullDate in its
     * place, and the parsed result also drives the display label.
     */
    override fun createDate(field: String, value: CharSequence, key: String): FormField {
        val date = dateTimeParser.parse(value.toString())
        val text = textFormatter.formatDateLabel(date)
        return DateField2(text, field, date, key)
    }

    override fun createStaticText(text: String): FormField {
        return StaticTextField(text)
    }

    override fun createTextArea(field: String, value: String, required: Boolean, placeholder: String, key: String): FormField {
        return EntryField(required, field, placeholder, value, key)
    }

    override fun createEmpty(): FormField {
        return EmptyField()
    }

    override fun createMultiSelect(field: String, values: List<String>, selectableItems: List<CharSequence>): FormField {
        return SelectionField(field, selectableItems, values)

    }

    override fun createReadOnlyList(field: String, value: List<CharSequence>): FormField {
        return ChoiceField(field, value)
    }

    /**
     * The label passed on already carries the " *" marker from requiredLabel when required is
     * true.
     */
    override fun createField(field: String, value: CharSequence, required: Boolean): FormField {
        return ReadOnlyValueField(requiredLabel(field, required), value.toString())
    }

    override fun createEditableField(field: String, value: CharSequence, key: String, required: Boolean): FormField {
        return InputField(requiredLabel(field, required), value, key)
    }

    override fun createComboBox(field: String, value: String, selectableItems: List<CharSequence>, key: String): FormField {
        return FlowSelectionField(field, key, value, selectableItems)
    }

    override fun createField(label: String, value: CharSequence?, key: String, required: Boolean): ConfigurableField {
        return ConfigurableField(FieldKind.Text, key, label, value, required)
    }

    override fun createField(key: String): ConfigurableField {
        // A credit note's original invoices are the one field built by its key alone
        if (key == "ORIGINAL_INVOICE_NUMBER") return OriginalInvoiceNumbersField(key)
        // Any key other than the one above gets a plain text field with an empty label.
        return ConfigurableField(FieldKind.Text, key, "")
    }

    override fun displayField(label: String, value: CharSequence?, required: Boolean, hint: CharSequence?, key: String): ConfigurableField {
        return ConfigurableField(FieldKind.Display, key, label, value, required, hint)
    }

    override fun createLookup(label: String, value: CharSequence?, key: String): ConfigurableField {
        return ConfigurableField(FieldKind.Lookup, key, label, value)
    }

    override fun selectField(label: String, value: CharSequence?, key: String, required: Boolean): ConfigurableField {
        return ConfigurableField(FieldKind.Select, key, label, value, required)
    }

    override fun createAction(label: String, key: String): ConfigurableField {
        return ConfigurableField(FieldKind.Action, key, label)
    }

    override fun createToggle(label: String, key: String): ConfigurableField {
        return ConfigurableField(FieldKind.Toggle, key, label)
    }

    override fun createTitle(label: String, key: String): ConfigurableField {
        return ConfigurableField(FieldKind.Title, key, label)
    }

    override fun createSelectField(label: String, value: CharSequence?, key: String): ConfigurableField {
        return ConfigurableField(FieldKind.Select, key, label, value)
    }

    override fun createMultiSelectField(label: String, value: CharSequence?, key: String): ConfigurableField {
        return ConfigurableField(FieldKind.Select, key, label, value)
    }

    /**
     * Acts as a checkbox-like item that starts unchecked and enabled. update is the only path here
     * that can notify subscribers, while setCheckedState and setEnabled change state silently.
     */
    class CheckableField(override val key: String, private val name: String) : Stateful, Updatable, CheckableItem, EnabledItem,
            Subscribable, Enableable2, Checkable2 {

        private val subscriptions = SubscriptionFactory.create()
        private var checked = false
        private var enabled = true

        override fun subscribe(subscription: () -> Unit): AutoCloseable {
            return subscriptions.subscribe(subscription)
        }

        /**
         * Several checks can apply to one value: a Boolean sets the check state, an Enableable2
         * copies its enabled flag, and a Checkable2 copies isChecked last, so that one wins when a
         * value is both. Other values change nothing, but refresh still notifies.
         */
        override fun update(value: Any?, refresh: Boolean) {
            if (value is Boolean) {
                checked = value
            }
            if (value is Enableable2) {
                enabled = value.isEnabled
            }
            if (value is Checkable2) {
                checked = value.isChecked
            }
            if (refresh) {
                notifyChanged()
            }
        }

        fun setCheckedState(checked: Boolean) {
            this.checked = checked
        }

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }


        fun getName() = name
        override val isEnabled get() = enabled
        fun checkedState() = checked
        override val isChecked get() = checkedState()
        override fun notifyChanged() {
            subscriptions.notifyChanged()
        }
    }

    /**
     * It is an inner class so it can reach the factory's textFormatter and dateTimeParser. text
     * holds the display label and date holds the parsed value. NullDate stands for no date, and it
     * is also the start value for the min and max bounds.
     */
    inner class DateField2(private var text: String, private var label: String, date: Date?,
                           override val key: String) : ValueItem2, TextSequence, Updatable, Subscribable,
            DateItem, EnabledItem, LevelItem, MinDateItem, MaxDateItem, ValueItem,
            NumberField, Stateful, FlagItem, Validatable, Clearable, Enableable2 {

        private var date: Date = date ?: NullDate
        private var maxDate: Date = NullDate
        private var minDate: Date = NullDate
        private var enabled = true
        private var level = 0
        private var validator: Validatable = NullValidator
        private var dirty: Boolean = false
        private var flagged = false
        private val subscriptions = SubscriptionFactory.create()

        override fun subscribe(subscription: () -> Unit): AutoCloseable {
            return subscriptions.subscribe(subscription)
        }

        /**
         * Applies each facet the value carries, in this order: a Date or a DateItem with a real
         * date, then a parsable CharSequence, then bounds, flag, level, label, validator and
         * enabled state. A CharSequence that fails to parse leaves the date and text as they were.
         * Dirty is recomputed only when it is already set, so an error mark clears once the value
         * becomes valid, but an update never marks a clean field.
         */
        override fun update(value: Any?, refresh: Boolean) {
            val newDate = if (value is Date) value else null
            val dateItem = if (value is DateItem) value else null
            // NullDate marks an unset date and is not taken over from another item
            val date = newDate ?: dateItem?.date.takeIf { it !is NullDate }
            if (date != null) {
                text = textFormatter.formatDateLabel(date)
                setDate(date)
            }

            if (value is CharSequence) {
                val dateString = if (value is String) value else value.toString()
                val date = dateTimeParser.parse(dateString)

                if (date != null) {
                    setDate(date)
                    text = textFormatter.formatDateLabel(date)
                }
            }
            if (value is MinDateItem) {
                setMinDate(value.minDate)
            }
            if (value is MaxDateItem) {
                setMaxDate(value.maxDate)
            }
            if (value is FlagItem) {
                setFlagged(value.isFlagged())
            }
            if (value is LevelItem) {
                setLevel(value.level)
            }
            if (value is LabelItem) {
                label = value.name
            }
            if (value is Validatable) {
                setValidator(value)
            }
            if (value is Enableable2) {
                setEnabled(value.isEnabled)
            }
            if (isDirty()) {
                setDirty(!computeValid())
            }
            if (refresh) {
                notifyChanged()
            }
        }

        fun setLevel(level: Int) {
            this.level = level
        }

        fun getText(): String {
            return text
        }

        fun setText(text: String) {
            this.text = text
        }

        fun getLabel(): String {
            return label
        }

        override fun getName(): String {
            // Flagged fields show a trailing " *", so the label "Due date" becomes "Due date *".
            return if (isFlagged()) "$label *" else label
        }

        override fun isFlagged(): Boolean {
            return flagged
        }

        fun setFlagged(flagged: Boolean) {
            this.flagged = flagged
        }

        override fun getLevel(): Int {
            return level
        }

        /**
         * All CharSequence members read the display text, not the ISO value.
         */
        override fun toString() = text
        override val length: Int get() = text.length
        override fun get(index: Int): Char = text[index]
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)
        override fun clear() = reset()

        fun getValidator(): Validatable {
            return validator
        }

        fun setValidator(validator: Validatable) {
            this.validator = validator
        }

        /**
         * A disabled field always counts as valid. Otherwise the current value, "" when no date is
         * set, is pushed into the validator first if it accepts updates, and then the validator's
         * result is returned.
         */
        override fun computeValid(): Boolean {
            if (isEnabled) {
                val validatable = validator
                (validatable as? Updatable)?.update(value)
                return validatable.validate()
            }
            return true
        }

        override fun isDirty(): Boolean {
            return dirty
        }

        fun setDirty(dirty: Boolean) {
            this.dirty = dirty
        }

        override val isEnabled: Boolean get() {
            return enabled
        }

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        /**
         * Unlike update, this always sets dirty to the inverse of validity and always notifies, so
         * it is the call that first marks an invalid field.
         */
        override fun validate(): Boolean {
            val isValid = computeValid()
            setDirty(!isValid)
            notifyChanged()
            return isValid
        }

        override fun getDate(): Date {
            return date
        }

        fun setDate(date: Date) {
            this.date = date
        }

        /**
         * Gives an empty string when no date is set, and otherwise the date formatted by
         * formatIsoDate.
         */
        override val value: String get() {
            return getDate().takeIf { it !is NullDate }?.let { textFormatter.formatIsoDate(it) } ?: ""
        }

        /**
         * Clearing runs validation again, so the field becomes dirty right after reset if its
         * validator rejects an empty value.
         */
        override fun reset() {
            text = ""
            setDate(NullDate)
            setDirty(!computeValid())
            notifyChanged()
        }

        fun setLabel(label: String) {
            this.label = label
        }

        override fun getMaxDate(): Date {
            return maxDate
        }

        fun setMaxDate(maxDate: Date) {
            this.maxDate = maxDate
        }

        override fun getMinDate(): Date {
            return minDate
        }

        fun setMinDate(minDate: Date) {
            this.minDate = minDate
        }

        override fun notifyChanged() {
            subscriptions.notifyChanged()
        }
    }

    /**
     * color and size hold Android resource ids, not resolved color or pixel values.
     */
    class SeparatorField : FormField, ColorItem, SizeItem {
        override val color: Int = R.color.gray_light
        override val size: Int = R.dimen.size_16
    }
}
