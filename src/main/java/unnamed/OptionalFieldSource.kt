package unnamed

/**
 * The optional field a doc-center file row stands for; its value tells which field type it is.
 */
interface OptionalFieldSource {
    val value: Any?
}
