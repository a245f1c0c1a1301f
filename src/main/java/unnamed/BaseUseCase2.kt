package unnamed

/**
 * A case that edits an amount field of a document's details and the amounts that follow from it:
 * it formats amounts with [textFormatter] and finds the fields it changes by key.
 */
abstract class BaseUseCase2 {
    abstract fun textFormatter(): TextFormatter

    /** The field of [fields] whose key is [key], or null. */
    fun findField(fields: List<FormField>, key: String): FormField? = FormFieldUtils.findField(fields, key)
}
