package unnamed

/** Save on the document details page: an archived document saves its archive details, any other its active details. */
class SaveDocumentDetailsCase(
    private val args: DocumentArgs,
    private val archivedDetailsUpdater: SaveArchivedDetailsCase,
    private val activeDocDetailsUpdater: SaveActiveDocDetailsCase,
) {
    suspend operator fun invoke() {
        if (args.isArchived) {
            archivedDetailsUpdater()
        } else {
            activeDocDetailsUpdater()
        }
    }
}
