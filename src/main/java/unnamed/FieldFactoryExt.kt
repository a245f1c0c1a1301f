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
