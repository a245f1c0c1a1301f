package unnamed

/**
 * The fields of a bound form, found by key. [CustomerDetailsFieldBinding] implements it.
 */
interface FieldLookup {
    /** The field bound under [key], or null. */
    fun getField(key: String): FormField?

    /** The current value of the field under [key]. */
    fun getValue(key: String): Any?
}
