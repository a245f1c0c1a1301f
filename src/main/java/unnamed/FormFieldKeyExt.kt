package unnamed

/** The first component of this list with [key], or null (the same lookup as [findField]). */
fun List<FormField>.findFieldOrNull(key: String): FormField? = FormFieldUtils.findField(this, key)

/** The first component of [fields] with [key], or null. */
@JvmName("findFieldOrNullIn")
fun findFieldOrNull(fields: List<FormField>?, key: String): FormField? = FormFieldUtils.findField(fields, key)

/** Removes the first component with [key] and returns it; null (and nothing removed) if there is none. */
fun MutableList<FormField>.removeField(key: String): FormField? {
    val field = FormFieldUtils.findField(this, key) ?: return null
    remove(field)
    return field
}

/** Puts [items] right after the component with [key]; false (and nothing added) if there is none. */
fun MutableList<FormField>.replaceField(key: String, vararg items: FormField): Boolean =
    FormFieldUtils.replaceField(this, key, items.toList())

/** True when one of [fields] (the same objects) is in this list. */
fun List<FormField>.containsAny(fields: Collection<FormField>): Boolean =
    fields.any { it in this }
