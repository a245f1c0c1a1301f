package unnamed

/**
 * Closes the task without acting on it ("task_action": "close"), then queues a PendingActionEvent: the task list reloads when shown again.
 */
class CloseTaskCase(
    private val taskApi: TaskApi,
    private val pendingActionRepo: PendingActionRepository,
    private val companyRepo: CompanyRepo,
) {

    suspend operator fun invoke(taskId: String) {
        // With no selected company this returns without calling the API.
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        // Throws on failure, so the pending action is recorded only after success.
        taskApi.resolveTask(companyId, taskId, mapOf("task_action" to "close")).getOrThrow()
        pendingActionRepo.addActions(PendingActionEvent(listOf(taskId), false))
    }
}
