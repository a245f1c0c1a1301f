package unnamed

/**
 * Something that can tell whether its current value is valid: a field state kept as a view tag,
 * an editable item's validation.
 */
interface ValidationSource {
    fun isValid(): Boolean
}
