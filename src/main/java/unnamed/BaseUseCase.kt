package unnamed

/**
 * A case that edits the amount fields of a document's details: it formats amounts with
 * [textFormatter] and finds the fields it changes by key.
 */
abstract class BaseUseCase {
    abstract val textFormatter: TextFormatter

    /** The field of these components whose key is [key], or null. */
    fun List<FormField>.findComponent(key: String): FormField? =
        firstOrNull { (it as? EnabledItem)?.key == key }
}
