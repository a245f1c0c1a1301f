/*
 * Deletes alerts for the selected company once the user confirms through validateBankDetails, then
 * shows a success message and emits events for the tab. executeForField and executeForDescription
 * turn their input into id strings and pass them to execute.
 */
package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.domain.model.DescriptionText

class RemoveBulkAlertsCase(
    private val alertRepo: AlertRepository,
    private val dialogProvider: ListenerApi,
    private val appResources: ValueHandler,
    private val companyRepo: CompanyRepo,
    private val executeAction: AlertMapper,
    private val pendingActionRepo: PendingActionRepository,
    private val warningMessageProvider: WarningMessageProvider,
    private val tabType: AlertTab
) {
    suspend fun execute(alerts: List<String>) {
        // With no selected company, it returns before any dialog is shown.
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        val message = appResources.getString(R.string.are_you_sure_you_want_to_delete_selected_alert)
        val yesButton = appResources.getString(R.string.yes_button)
        val noButton = appResources.getString(R.string.no_button)
        // A false answer stops here, so nothing is deleted and no event is emitted.
        if (!dialogProvider.validateBankDetails(
                "",
                message,
                yesButton,
                noButton
            )
        ) {
            return
        }

        executeAction.execute {
            alertRepo.deleteAlerts(companyId, alerts)
            warningMessageProvider.showSuccess("Remove success")
            // Emitted only after deleteAlerts returns, clearing the bulk selection on tabType.
            pendingActionRepo.emit(
                ActionEvent(tabType, clearBulk = true),
                RefreshEvent(true)
            )
        }
    }

    suspend fun executeForField(item: FormField) {
        // Other field types and blank ids are ignored.
        if (item !is MessageView) return
        val view = item
        if (view.id.isBlank()) return
        execute(listOf(view.id.toString()))
    }

    suspend fun executeForDescription(description: DescriptionText) {
        // An empty ids list still reaches execute and its dialog.
        execute(description.ids.map { s -> s.toString() })
    }
}
