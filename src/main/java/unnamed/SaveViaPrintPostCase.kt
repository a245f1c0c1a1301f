/*
 * Resolves a task through the print-and-post channel for the selected company and then records a
 * pending print-and-post action for it.
 */
package unnamed

class SaveViaPrintPostCase(
    private val taskApi: TaskApi,
    private val pendingActionRepo: PendingActionRepository,
    private val companyRepo: CompanyRepo
) {
    private fun buildActionParams(): Map<String, Any> = mapOf(
        "task_action" to "resolve",
        "channel" to "print_and_post"
    )

    suspend fun save(
        taskId: String
    ) {
        val selectedCompanyId = companyRepo.getSelectedCompanyId()
        selectedCompanyId ?: return

        // getOrThrow rethrows a failed result, so the pending action is added only after the
        // resolve succeeds.
        taskApi.resolveTask(
            companyId = selectedCompanyId,
            taskId = taskId,
            params = buildActionParams()
        ).getOrThrow()

        pendingActionRepo.addActions(PrintAndPostAction, PendingActionEvent(listOf(taskId), false))
    }
}
