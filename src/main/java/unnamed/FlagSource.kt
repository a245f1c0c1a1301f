package unnamed

/**
 * A field value or field state that tells whether the field must be filled in; the binders mark
 * the field required from it.
 */
interface FlagSource {
    val isRequired: Boolean
}
