/*
 * Cancels a task connection through the base case's invoke, giving it the task API, company
 * repository and action name, then queues a task-cancelled message as a reject-connection pending
 * action.
 */
package unnamed


import kotlinx.coroutines.cancel
import com.dradenix.billtobox.R

class RejectTaskConnectionCase(
  private val taskApi: TaskApi,
  private val companyRepo: CompanyRepo,
  private val appResources: ValueHandler,
  private val pendingActionRepo: PendingActionRepository
) : TaskConnectionCase() {
  override fun actionName() = "cancel"

  override fun provideCompanyRepo(): CompanyRepo = companyRepo

  override fun provideTaskApi(): TaskApi = taskApi

  override suspend operator fun invoke(task: TaskDetails) {
    super.invoke(task)
    // Only reached if super.invoke returns without throwing.
    pendingActionRepo.addActions(
      UserMessage(appResources.getString(R.string.task_cancelled)),
      ActionType.REJECT_CONNECTION,
      PendingActionEvent(emptyList(), false)
    )
  }
}
