package unnamed

/**
 * Resolves a credit note task: the credit note is matched ("task_action": "resolve"), then queues a PendingActionEvent: the task list reloads when shown again.
 */
class MatchCreditNoteTaskCase(
    private val taskApi: TaskApi,
    private val pendingActionRepo: PendingActionRepository,
    private val companyRepo: CompanyRepo,
) {

    suspend operator fun invoke(taskId: String) {
        // With no selected company this returns without calling the API.
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        // Throws on failure, so the pending action is recorded only after success.
        taskApi.resolveTask(companyId, taskId, mapOf("task_action" to "resolve")).getOrThrow()
        pendingActionRepo.addActions(PendingActionEvent(listOf(taskId), false))
    }
}
