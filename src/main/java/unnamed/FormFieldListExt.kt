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

/** The first component of this list with [key], or null (same as [findField]). */
fun List<FormField>.findFieldOrNull(key: String): FormField? = FormFieldUtils.findField(this, key)

/** True when this list has a component with [key] (same as [containsKey]). */
fun List<FormField>.containsField(key: String): Boolean = containsKey(key)

/** True when at least one of [fields] stands in this list. */
fun List<FormField>.containsAny(fields: List<FormField>): Boolean = fields.any { contains(it) }

/** Takes the first component with [key] out of this list and returns it; null if there is none. */
fun MutableList<FormField>.removeField(key: String): FormField? {
    val field = findFieldOrNull(key) ?: return null
    remove(field)
    return field
}

/**
 * Puts [field] right after the component with [key], unless [field] already stands in the list;
 * true only when it was added.
 */
fun MutableList<FormField>.replaceField(key: String, field: FormField): Boolean =
    !contains(field) && insertField(key, field)

/** Puts [field] right after the component with [key]; false (and nothing added) if there is none. */
fun MutableList<FormField>.addAfter(key: String, field: FormField): Boolean = insertField(key, field)

/** Puts [field] right after the component with [key]; false (and nothing added) if there is none. */
fun MutableList<FormField>.insertAfter(key: String, field: FormField): Boolean = insertField(key, field)

/** Enables or disables this component when it takes updates (silently); returns it, for chaining. */
fun FormField.withEnabled(enabled: Boolean): FormField = apply {
    (this as? Updatable)?.update(object : Enableable {
        override fun isEnabled(): Boolean = enabled
    }, false)
}

/** Gives this component [value] when it takes updates (silently); returns it, for chaining. */
fun FormField.withValue(value: Any?): FormField = apply {
    (this as? Updatable)?.update(value, false)
}
