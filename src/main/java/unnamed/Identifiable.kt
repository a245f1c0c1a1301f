package unnamed

/** Something known by an [id]: a document or a document center folder (empty when it has none). */
interface Identifiable {
    val id: CharSequence
}
