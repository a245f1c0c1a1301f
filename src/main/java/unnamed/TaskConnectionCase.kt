package unnamed

/**
 * Answers a connection request task ("connect_enterprises"): posts the subclass's task action for
 * the task, for the selected company. Subclasses add what follows a successful answer.
 */
abstract class TaskConnectionCase {

    /** The "task_action" value of the answer ("accept", "cancel"). */
    abstract fun actionName(): String

    abstract fun provideCompanyRepo(): CompanyRepo

    abstract fun provideTaskApi(): TaskApi

    open suspend operator fun invoke(task: TaskDetails) {
        // Without a selected company, or a task without an id, nothing is sent.
        val companyId = provideCompanyRepo().getSelectedCompanyId() ?: return
        val taskId = (task as? IdentifiedItem)?.id?.toString() ?: return
        // Throws on failure, so subclasses act only after success.
        provideTaskApi().resolveTask(companyId, taskId, mapOf("task_action" to actionName())).getOrThrow()
    }
}
