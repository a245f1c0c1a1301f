package unnamed

/** A read-only form field: a name and the values shown under it. */
interface ChoiceSource : FormField {
    fun getName(): String

    fun getValues(): List<CharSequence>
}
