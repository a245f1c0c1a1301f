package unnamed

/**
 * The text of one part of a field was edited. key names the part (a FieldKeys value) and value
 * carries an optional extra, such as the edit view that asks for suggestions.
 */
class TextChangeAction(
    private val field: FormField,
    private val key: String,
    private val text: CharSequence,
    private val value: Any? = null,
) : ClickEvent {

    fun field(): FormField = field

    fun key(): String = key

    fun text(): CharSequence = text

    fun value(): Any? = value
}
