/*
 * Approves payment on a task for the selected company and, only once that call succeeds, records
 * the task as a pending action; with no company selected it does nothing.
 */
package unnamed

class ApproveTaskPaymentCase(
    private val taskApi: TaskApi,
    private val pendingActionRepo: PendingActionRepository,
    private val companyRepo: CompanyRepo,
) {

    fun getActionParams(): Map<String, Any?> = mapOf("task_action" to "allow_payment")

    suspend operator fun invoke(taskId: String) {
        val orgId = companyRepo.getSelectedCompanyId() ?: return
        val params = getActionParams()
        taskApi.approveTask(orgId, taskId, params).getOrThrow()
        pendingActionRepo.addActions(PendingActionEvent(listOf(taskId), false))

    }

}
