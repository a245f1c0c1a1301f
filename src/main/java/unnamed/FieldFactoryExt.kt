package unnamed

/**
 * The settings screen's fields, built beside the form fields of [FieldFactory] (an extension, so
 * the factory's implementers need not change).
 */

/** A read-only row [label] showing [value]; found by [key]. */
fun FieldFactory.createValueField(label: String, value: String, key: String): FormField =
    ValueRowField(key, label, value)

/**
 * A row [label] whose value is picked among [options]; [initValue] is the code chosen at start.
 * [enabled] shows the row as active.
 */
fun FieldFactory.createOptionsField(
    enabled: Boolean,
    key: String,
    label: String,
    initValue: String,
    options: List<CharSequence>,
): FormField = OptionsField(key, label, options, initValue, enabled)

/**
 * An editable text row [label] holding [value], found by [viewId]; a [required] one is labelled
 * with a trailing " *", as the factory marks its required inputs.
 */
fun FieldFactory.textField(label: String, value: String, viewId: String, required: Boolean): FormField =
    createTextInput(if (required) "$label *" else label, value, viewId).also { (it as? InputField)?.isRequired = required }

/** The e-mail row [label] showing [value], found by [viewId]; the address is not edited here. */
fun FieldFactory.emailField(label: String, value: String, viewId: String): FormField =
    createValueField(label, value, viewId)

/** A multi-line text input that is not looked up by key. */
fun FieldFactory.createTextArea(field: String, value: String, required: Boolean, placeholder: String): FormField =
    createTextArea(field, value, required, placeholder, "")

/** A labelled value shown read-only, not required (document center details). */
fun FieldFactory.createField(field: String, value: CharSequence): FormField = createField(field, value, false)
