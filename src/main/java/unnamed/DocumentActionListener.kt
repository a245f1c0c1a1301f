package unnamed

/** What a screen with a document being written does on the save choices of its save dialog. */
interface DocumentActionListener {
    /** Saves the document and sends it. */
    fun saveAndSendDocument()

    /** Saves the document without sending it. */
    fun saveDocument()
}
