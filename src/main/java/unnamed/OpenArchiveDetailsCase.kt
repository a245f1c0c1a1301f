package unnamed

/**
 * Opens the details of an archived document of the archive list. The pending actions are those
 * queued for the details screen (ArchiveModuleDefinition hands them in).
 */
class OpenArchiveDetailsCase(
    private val pendingActionRepo: PendingActionRepository,
    private val navigator: PaymentNavigator,
) {

    fun open(item: DocumentItem2) {
        // Only rows that know their document can be opened.
        val document = item as? DocumentItem ?: return
        val archiveType = (item as? ArchiveListing)?.archiveType
            ?: if (document.isPurchase) ArchiveType.Purchase else ArchiveType.Sale
        navigator.openDocumentDetails(ArchivedDocumentArgs(document.docRef, archiveType, document.status.toString()))
    }

    private class ArchivedDocumentArgs(
        override val id: String,
        override val archiveType: ArchiveType,
        override val status: String,
    ) : DocumentArgs {
        override val isArchived: Boolean = true
    }
}
