/*
 * Accepts a task connection by running the base TaskConnectionCase flow, which gets the "accept"
 * action name and the injected api and repo, then queues a success message as a pending
 * ACCEPT_CONNECTION action.
 */
package unnamed

import com.dradenix.billtobox.R


class AcceptTaskConnectionCase constructor(
    private val taskApi: TaskApi,
    private val companyRepo: CompanyRepo,
    private val appResources: ValueHandler,
    private val pendingActionRepo: PendingActionRepository
) : TaskConnectionCase() {
    override fun actionName(): String = "accept"

    override fun provideCompanyRepo(): CompanyRepo = companyRepo

    override fun provideTaskApi(): TaskApi = taskApi

    override suspend fun invoke(task: TaskDetails) {
        // The message is queued only after the base invoke returns; if it throws, nothing is
        // added.
        super.invoke(task)
        pendingActionRepo.addActions(
            UserMessage(
                appResources.getString(
                    R.string.you_ve_successfully_connected_your_enterprise
                )
            ),
            ActionType.ACCEPT_CONNECTION,
            PendingActionEvent(emptyList(), false)
        )
    }
}
