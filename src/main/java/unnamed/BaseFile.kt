package unnamed

/** A file or folder of the document center: its id there and its display name. */
interface BaseFile : FormField {
    val id: CharSequence
    val name: String
}
