package unnamed


import kotlinx.coroutines.cancel
import com.dradenix.billtobox.R

class RejectTaskConnectionCase(
  override val taskApi: TaskApi,
  override val companyRepo: CompanyRepo,
  private val appResources: ValueHandler,
  private val pendingActionRepo: PendingActionRepository
) : TaskConnectionCase() {
  override val actionName = "cancel"

  override suspend operator fun invoke(params: RejectTaskParams) {
    // The message and end marker are queued only if the base call returns without throwing.
    super.invoke(params)
    pendingActionRepo.addActions(
      ShowMessageAction(appResources.getString(R.string.task_cancelled)),
      PendingActionEnd
    )
  }
}
