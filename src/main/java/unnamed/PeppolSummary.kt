package unnamed

/** The counts shown on the Peppol details tabs: document types and entities of the participant. */
interface PeppolSummary {
    fun docTypeCount(): CharSequence
    fun entityCount(): CharSequence

    /** The badge count of the business-information tab: the participant's entities. */
    val businessInfo: Int get() = entityCount().toString().toIntOrNull() ?: 0

    /** The badge count of the document-types tab. */
    val documentTypes: Int get() = docTypeCount().toString().toIntOrNull() ?: 0
}
