package unnamed

/** A field that has a display name. */
interface ValueFieldSource {
    fun getName(): String
}
