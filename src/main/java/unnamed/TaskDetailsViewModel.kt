/*
 * Holds the state for one task's detail screen. setId loads the task through the fetch case, whose
 * flow backs taskDetails, and execute maps a FabAction to the matching use-case call on the
 * current task. Most actions go through launchAction, which shares the loading and error handlers
 * and fires eventList only after success. WindowStatus calls are forwarded to viewWindowStatus.
 */
package unnamed

class TaskDetailsViewModel(
    private val fetchTaskDetailsCase: FetchTaskDetailsCase,
    private val approvePaymentCase: ApproveTaskPaymentCase,
    private val saveAndResendCase: SaveAndResendTaskCase,
    private val saveViaPrintPostCase: SaveViaPrintPostCase,
    private val ignoreTaskCase: IgnoreTaskCase,
    private val matchCreditNoteTaskCase: MatchCreditNoteTaskCase,
    private val closeTaskCase: CloseTaskCase,
    private val downloadSCTFile: DownloadSCTFileCase,
    private val acceptTaskConnectionCase: AcceptTaskConnectionCase,
    private val rejectTaskConnectionCase: RejectTaskConnectionCase,
    private val viewWindowStatus: WindowStatus
) : BaseViewModel(),
    WindowStatus by viewWindowStatus {

    /**
     * Carries no payload here; launchAction calls it only to signal that an action finished.
     */
    private val events = EventLiveData<Any>()

    val taskDetails
        get() = fetchTaskDetailsCase.taskDetailsFlow
    val eventList
        get() = events

    fun setId(taskId: String) = executeInScope(loading, error) {
        fetchTaskDetailsCase(taskId)
    }

    // Runs the action and then signals the event list once it has completed.
    fun launchAction(action: suspend () -> Unit) = executeInScope(loading, error) {
        action()
        eventList.call()
    }

    fun execute(action: FabAction) {
        // Both guards return silently, so no action runs without a loaded IdentifiedItem task,
        // even actions that use only the task itself.
        val currentTask = taskDetails.value ?: return
        val id = (currentTask as? IdentifiedItem)?.id?.toString() ?: return
        when (action) {
            FabAction.ApprovePayment  -> launchAction { approvePaymentCase(id) }
            FabAction.AcceptConnection -> launchAction { acceptTaskConnectionCase(currentTask) }
            FabAction.RejectConnection -> launchAction { rejectTaskConnectionCase(currentTask) }
            FabAction.SaveAndResend   -> launchAction { saveAndResendCase(id, currentTask.fields) }
            FabAction.SaveViaPrintPost -> launchAction { saveViaPrintPostCase.save(id) }
            FabAction.MatchCreditNote -> launchAction { matchCreditNoteTaskCase(id) }
            FabAction.Ignore         -> launchAction { ignoreTaskCase(id) }
            FabAction.CloseTask      -> launchAction { closeTaskCase(id) }
            // Runs only for DownloadSource tasks, passes just the error handler and never fires
            // eventList; other task types are ignored.
            FabAction.DownloadSCTFile -> when(currentTask) {
                is DownloadSource -> executeInScope(onError = error) { downloadSCTFile.downloadSctFile(currentTask) }
            }
            else -> {}
        }
    }
}
