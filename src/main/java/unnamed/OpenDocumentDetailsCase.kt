package unnamed

import com.dradenix.billtobox.v2.presentation.helper.router.Routing

/** Opens the details screen of a row of the active (not archived) documents list of [type]. */
class OpenDocumentDetailsCase(
    private val appNavigator: PaymentNavigator,
    private val type: ArchiveType,
) {
    operator fun invoke(item: ActiveDocItem) {
        val document = (item as? DocumentProvider)?.getDocument()
        appNavigator.openDocumentDetails(
            Routing.DocumentDetails(
                id = item.id.toString(),
                isArchived = false,
                archiveType = type,
                status = document?.status.orEmpty(),
                displayStatusLabel = document?.displayStatusLabel.orEmpty(),
                displayStatus = document?.displayStatus.orEmpty(),
            )
        )
    }
}
