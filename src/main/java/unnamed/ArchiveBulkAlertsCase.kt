/*
 * Archives alerts for the selected company: both public entry points turn their input into a list
 * of string ids and pass it to one private path, which runs the archive call inside executeAction
 * and then shows a success message and emits bulk-clear and refresh events.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.model.DescriptionText

class ArchiveBulkAlertsCase(
    private val alertRepo: AlertRepository,
    private val companyRepo: CompanyRepo,
    private val executeAction: AlertMapper,
    private val warningMessageProvider: WarningMessageProvider,
    private val pendingActionRepo: PendingActionRepository,
) {

    suspend fun archiveMessages(alerts: DescriptionText) {
        archiveAlerts(alerts.ids.map { it.toString() })
    }

    suspend fun archiveAlert(item: FormField) {
        // Only a MessageView with a non-blank id gets archived; any other field returns without
        // doing anything.
        if (item !is MessageView) return
        if (item.id.isBlank()) return

        archiveAlerts(listOf(item.id.toString()))
    }

    private suspend fun archiveAlerts(messageIds: List<String>) {
        // Without a selected company, nothing is archived and no message or event is sent.
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        executeAction.execute {
            alertRepo.archive(companyId, messageIds)

            warningMessageProvider.showSuccess("Archive success")
            pendingActionRepo.emit(
                ActionEvent(clearBulk = true),
                RefreshEvent(true),
            )
        }
    }
}
