/*
 * Lets the user pick an action for an alert message and returns it as a FabAction. It returns null
 * for fields that are not a MessageView, and also when no choice is made. Delete is always
 * offered. Archive is offered unless the tab is Archive, Download when the alert has a non-blank
 * file URI, and View when the message is valid. Each option is an ActionLabel: the dialog shows
 * its text, and get() yields its action.
 */
package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.AlertDTO
import com.dradenix.billtobox.v2.data.model.FileForDownloadDTO
import com.dradenix.billtobox.v2.domain.model.TextSequence

class SelectAlertActionsCase(
    private val tab: AlertTab,
    private val dialogProvider: ListenerApi,
    private val appResources: ValueHandler
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        item: FormField,
        value: Any?
    ): FabAction? {
        return if (item is MessageView) {
            val actions = buildActions(item)

            // A null selection ends the call with null.
            val selected = dialogProvider.confirmBottomSheetSelection(actions, false) ?: return null

            // Any selection that cannot give back its action is rejected with
            // IllegalStateException.
            if (selected !is ValueProvider) {
                throw IllegalStateException("$selected is not a ${ValueProvider::class.java.simpleName}")
            }

            (selected as ValueProvider).get()
        } else {
            null
        }
    }

    private fun buildActions(message: MessageView): List<CharSequence> {
        // The alert is only present when the message is a CompanyHolder2 whose source is an
        // AlertDTO. Otherwise Download is never offered.
        val alert = (message as? CompanyHolder2)?.source as? AlertDTO

        val fileForDownload: FileForDownloadDTO? = alert?.fileForDownload

        val fileUri: String? = fileForDownload?.uri

        val showArchive = tab != AlertTab.Archive

        // A null or whitespace-only URI hides Download.
        val canBeDownloaded = fileUri != null && !fileUri.isBlank()

        val canBeViewed = message.isValid()

        // Options keep the order Delete, Archive, Download, View, and listOfNotNull drops the
        // hidden ones. For example, on the Archive tab with no file and a valid message, the list
        // is Delete, View.
        return listOfNotNull(
            actionLabel(
                action = FabAction.Delete,
                label = appResources.getString(R.string.delete)
            ),
            if (showArchive) {
                actionLabel(
                    action = FabAction.Archive,
                    label = appResources.getString(R.string.archive)
                )
            } else {
                null
            },
            if (canBeDownloaded) {
                actionLabel(
                    action = FabAction.Download,
                    label = appResources.getString(R.string.download)
                )
            } else {
                null
            },
            if (canBeViewed) {
                actionLabel(
                    action = FabAction.View,
                    label = appResources.getString(R.string.view)
                )
            } else {
                null
            }
        )
    }

    /**
     * Typed as CharSequence so the selection dialog can show it while the action stays attached.
     */
    private fun actionLabel(action: FabAction, label: String): CharSequence =
        ActionLabel(label, action)

    // The characters come from toString() through the interface defaults.
    private class ActionLabel(
        private val label: String,
        private val action: FabAction
    ) : TextSequence, ValueProvider {

        // Supplies the text the dialog displays.
        override fun toString(): String = label

        override fun get(): FabAction = action
    }
}
