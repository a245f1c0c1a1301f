package unnamed

/**
 * Helpers that read or change a form field through the optional interfaces it implements.
 */
object FieldModifiers {
    /** The field's key, or null when the field has none. */
    @JvmStatic
    fun getKey(field: FormField?): String? = (field as? EnabledItem)?.key

    /** Gives [field] the vertical spacing [spacing] (a dimension resource) when it takes one; returns it. */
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
}
