package unnamed

/**
 * Helpers that read or change a form field through the optional interfaces it implements.
 */
object FieldModifiers {
    /** The field's key, or null when the field has none. */
    @JvmStatic
    fun getKey(field: FormField?): String? = (field as? EnabledItem)?.key
}
