package unnamed

/** A document center folder as the folder picker lists it: its file id and its last-change text. */
interface FileIdentity {
    val fileId: String
    val updatedText: CharSequence
}
