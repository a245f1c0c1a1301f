/*
 * Approves a batch of payment tasks once the user confirms: it reads the ids and summary values
 * from the description, asks through the dialog provider, updates all tasks in one repository
 * call, emits a pending-action event for them and shows any warning that comes back.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.model.DescriptionText

class BulkApprovePaymentTasksCase(
    private val taskRepo: TaskRepository,
    private val dialogProvider: ListenerApi,
    private val pendingActionRepo: PendingActionRepository,
    private val warningMessageProvider: WarningMessageProvider,
) {
    suspend operator fun invoke(description: DescriptionText) {
        val taskIds = (description as? TaskIdsDescription)?.taskIds.orEmpty()

        if (taskIds.isEmpty()) return

        // Parts the description does not supply default to "0" or to empty text.
        val docCount = (description as? CountDescription)?.count?.toString() ?: "0"
        val total = (description as? AmountDescription)?.totalAmount ?: ""
        val number = (description as? NumberedDescription)?.number?.toString() ?: ""

        val approved = dialogProvider.verifyTaxId(
            docCount,
            total,
            number,
        )

        if (!approved) return

        val warning = taskRepo.bulkUpdate(taskIds)

        pendingActionRepo.emit(PendingActionEvent(taskIds, false))

        if (warning != null) {
            warningMessageProvider.showMessage(warning)
        }
    }
}
