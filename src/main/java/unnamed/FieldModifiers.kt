package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

/**
 * Helpers that read or change a form field through the optional interfaces it implements.
 */
object FieldModifiers {
    /** The field's key, or null when the field has none. */
    @JvmStatic
    fun getKey(field: FormField?): String? = (field as? EnabledItem)?.key

    /** Gives [field] the spacing [spacing] (a dimension resource) when it takes one; returns it. */
    @JvmStatic
    fun withSpacing(field: FormField, spacing: Int): FormField {
        (field as? SpacedField)?.setSpacing(spacing)
        return field
    }

    /** Enables or disables [field] when it takes updates; [notify] tells its subscribers. */
    @JvmStatic
    fun setEnabled(field: FormField, enabled: Boolean, notify: Boolean) {
        (field as? Updatable)?.update(object : Enableable {
            override fun isEnabled(): Boolean = enabled
        }, notify)
    }

    /** Gives [field] [value] when it takes updates; [notify] tells its subscribers. */
    @JvmStatic
    fun setValue(field: FormField, value: Any?, notify: Boolean) {
        (field as? Updatable)?.update(value, notify)
    }

    // The set-up steps of the factories' rows. Each returns the field it is given, so the calls
    // nest. Looks (icons, colours, sizes...) apply to a [ConfigurableField]; enabled, required and
    // the validators go to any field that takes updates.

    /** Hands [value] to [field] when it takes updates; [notify] tells its subscribers. Returns [field]. */
    @JvmStatic
    @JvmOverloads
    fun <T : FormField> withListener(field: T, value: Any?, notify: Boolean = false): T {
        (field as? Updatable)?.update(value, notify)
        return field
    }

    /** Enables or disables [field] (it stays visible). */
    @JvmStatic
    fun <T : FormField> withEnabled(field: T, enabled: Boolean): T = withListener(field, object : Enableable2 {
        override val isEnabled: Boolean = enabled
    })

    /** Marks [field] as required or optional. */
    @JvmStatic
    fun <T : FormField> setRequired(field: T, required: Boolean): T = withListener(field, object : RequiredSource {
        override fun isRequired(): Boolean = required
    })

    /** Gives [field] the [validator] (a [Validatable]) that checks what is entered. */
    @JvmStatic
    fun <T : FormField> withTransform(field: T, validator: Any): T = withListener(field, validator)

    @JvmStatic
    fun <T : FormField> withInputProcessor(field: T, validator: Any): T = withListener(field, validator)

    @JvmStatic
    fun <T : FormField> withValueMapper(field: T, validator: Any): T = withListener(field, validator)

    /** Runs [block] on [field] when it is a [ConfigurableField]; returns [field]. */
    private inline fun <T : FormField> configure(field: T, block: ConfigurableField.() -> Unit): T {
        (field as? ConfigurableField)?.block()
        return field
    }

    @JvmStatic
    fun <T : FormField> withReadOnly(field: T, readOnly: Boolean): T = configure(field) { isReadOnly = readOnly }

    @JvmStatic
    fun <T : FormField> withEditable(field: T, editable: Boolean): T = configure(field) { isEditable = editable }

    @JvmStatic
    fun <T : FormField> withClickable(field: T, clickable: Boolean): T = configure(field) { isClickable = clickable }

    @JvmStatic
    fun <T : FormField> withHighlight(field: T, highlighted: Boolean): T = configure(field) { isHighlighted = highlighted }

    @JvmStatic
    fun <T : FormField> withInputType(field: T, inputType: InputType): T = configure(field) { this.inputType = inputType }

    /** Shows a number with [scale] decimals. */
    @JvmStatic
    fun <T : FormField> withScale(field: T, scale: Int): T = configure(field) { this.scale = scale }

    /** Takes decimal input and shows it as an amount (two decimals) when [enabled]. */
    @JvmStatic
    fun <T : FormField> withNumberFormat(field: T, enabled: Boolean): T = configure(field) {
        if (enabled) {
            inputType = InputType.Decimal
            scale = 2
        } else {
            scale = null
        }
    }

    /** [searchable]: the options can be searched; [multiSelect]: several can be picked. */
    @JvmStatic
    @JvmOverloads
    fun <T : FormField> withOptions(field: T, searchable: Boolean, multiSelect: Boolean = false): T = configure(field) {
        isSearchable = searchable
        isMultiSelect = multiSelect
    }

    /** What a tap on [field] runs. */
    @JvmStatic
    fun <T : FormField> withAction(field: T, action: Any): T = configure(field) {
        this.action = action
        isClickable = true
    }

    @JvmStatic
    fun <T : FormField> withLabel(field: T, label: CharSequence): T = configure(field) { name = label }

    @JvmStatic
    fun <T : FormField> withIcon(field: T, @DrawableRes icon: Int, @ColorRes color: Int): T = withStartIcon(field, icon, color)

    @JvmStatic
    fun <T : FormField> withStartIcon(field: T, @DrawableRes icon: Int, @ColorRes color: Int): T = configure(field) { startIcon = FieldIcon(icon, color) }

    @JvmStatic
    fun <T : FormField> withEndIcon(field: T, @DrawableRes icon: Int, @ColorRes color: Int): T = configure(field) { endIcon = FieldIcon(icon, color) }

    @JvmStatic
    fun <T : FormField> withTrailingIcon(field: T, @DrawableRes icon: Int, @ColorRes color: Int): T = withEndIcon(field, icon, color)

    @JvmStatic
    fun <T : FormField> withColor(field: T, @ColorRes color: Int): T = withTextColor(field, color)

    @JvmStatic
    fun <T : FormField> withTextColor(field: T, @ColorRes color: Int): T = configure(field) { textColor = color }

    @JvmStatic
    fun <T : FormField> withTextSize(field: T, @DimenRes size: Int): T = configure(field) { textSize = size }

    @JvmStatic
    fun <T : FormField> withWidth(field: T, @DimenRes width: Int): T = configure(field) { this.width = width }

    @JvmStatic
    fun <T : FormField> withHeight(field: T, @DimenRes height: Int): T = configure(field) { this.height = height }

    @JvmStatic
    fun <T : FormField> withPadding(field: T, @DimenRes padding: Int): T = configure(field) { this.padding = padding }

    /** Shows [field] with the view [layout] (an id or layout resource). */
    @JvmStatic
    fun <T : FormField> withLayout(field: T, layout: Int): T = configure(field) { this.layout = layout }
}
