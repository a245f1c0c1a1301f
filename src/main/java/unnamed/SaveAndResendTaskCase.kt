/*
 * Validates a task's fields, resolves the task remotely with an email-resolve request, then queues
 * a resend action.
 */
package unnamed

class SaveAndResendTaskCase(
    private val taskApi: TaskApi,
    private val pendingActionRepo: PendingActionRepository,
    private val companyRepo: CompanyRepo
) {
    suspend operator fun invoke(documentId: String, fields: List<FormField>) {
        // Returns silently when no company is selected.
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        var isValid = true
        fields.forEach {
            if(it is Validatable) {
                // validate() runs on every Validatable field, even after an earlier one has
                // failed.
                val validate = it.validate()
                isValid = isValid && validate
            }
        }
        if (!isValid) {
            throw ValidationException("The task's fields are not valid")
        }
        val resolveParams = buildResolveParams(fields)
        // getOrThrow propagates a failed resolve, so the resend action is queued only on success.
        taskApi.resolveTask(companyId = companyId, taskId = documentId, params = resolveParams).getOrThrow()
        pendingActionRepo.addActions(ResendTaskAction, PendingActionEvent(listOf(documentId), false))
    }

    private fun buildResolveParams(fields: List<FormField>): Map<String, Any?> {
        val params = mutableMapOf<String, Any?>(
            "task_action" to "resolve",
            "update_customer_email" to true,
            "channel" to "email"
        )
        fields.forEach {
            if (it is EnabledItem && it is NumberField) {
                // A field key matching a fixed entry overrides it, and a later duplicate key wins.
                params[it.key] = it.value
            }
        }
        return params
    }
}
