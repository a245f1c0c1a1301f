package unnamed

/** The counts shown on the Peppol details tabs: document types and entities of the participant. */
interface PeppolSummary {
    fun docTypeCount(): CharSequence
    fun entityCount(): CharSequence
}
