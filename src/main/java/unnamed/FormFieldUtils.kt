package unnamed

/** Finds, adds and removes form components in a component list by their key (see EnabledItem). */
object FormFieldUtils {
    private fun FormField.hasKey(key: String): Boolean = (this as? EnabledItem)?.key == key

    /** The first component with this key, or null. */
    @JvmStatic
    fun findField(fields: List<FormField>?, key: String): FormField? = fields?.firstOrNull { it.hasKey(key) }

    /** The first component with this key (its type key, e.g. "CURRENCY"), or null. */
    @JvmStatic
    fun findByType(fields: List<FormField>?, type: String): FormField? = findField(fields, type)

    @JvmStatic
    fun hasField(fields: List<FormField>?, key: String): Boolean = findField(fields, key) != null

    @JvmStatic
    fun containsField(fields: List<FormField>?, key: String): Boolean = hasField(fields, key)

    /** Removes every component with this key; true if one was removed. */
    @JvmStatic
    fun removeField(fields: MutableList<FormField>, key: String): Boolean = fields.removeAll { it.hasKey(key) }

    /** Inserts [field] right after the component with [key]; false (and nothing added) if there is none. */
    @JvmStatic
    fun addFieldAfter(fields: MutableList<FormField>, key: String, field: FormField): Boolean {
        val index = fields.indexOfFirst { it.hasKey(key) }
        if (index < 0) return false
        fields.add(index + 1, field)
        return true
    }

    /**
     * Puts [newItems] in the place that follows the component with [key] (which stays); false if
     * there is no such component.
     */
    @JvmStatic
    fun replaceField(fields: MutableList<FormField>, key: String, newItems: List<FormField>): Boolean {
        val index = fields.indexOfFirst { it.hasKey(key) }
        if (index < 0) return false
        fields.addAll(index + 1, newItems)
        return true
    }
}
