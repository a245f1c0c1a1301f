package unnamed

/** The first component of this list with [key] (see [FormFieldUtils.findField]), or null. */
fun List<FormField>.findField(key: String): FormField? = FormFieldUtils.findField(this, key)
