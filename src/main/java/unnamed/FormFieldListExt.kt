package unnamed

/** The first component of this list with [key] (see [FormFieldUtils.findField]), or null. */
fun List<FormField>.findField(key: String): FormField? = FormFieldUtils.findField(this, key)

/** True when this list has a component with [key]. */
fun List<FormField>.containsKey(key: String): Boolean = FormFieldUtils.findField(this, key) != null

/** Puts [field] right after the component with [key]; false (and nothing added) if there is none. */
fun MutableList<FormField>.insertField(key: String, field: FormField): Boolean =
    FormFieldUtils.replaceField(this, key, listOf(field))

/** Puts [fields] right after the component with [key]; false (and nothing added) if there is none. */
fun MutableList<FormField>.addFromList(key: String, fields: List<FormField>): Boolean =
    FormFieldUtils.replaceField(this, key, fields)

/** The key of this component (the key of an EnabledItem), or null. */
val FormField.fieldKey: String?
    get() = FieldModifiers.getKey(this)

/** Gives this component [value] when it takes updates; [notify] tells its subscribers. */
fun FormField.updateValue(value: Any?, notify: Boolean = false) {
    (this as? Updatable)?.update(value, notify)
}
