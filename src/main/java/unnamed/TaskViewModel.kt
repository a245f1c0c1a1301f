/*
 * Exposes the task list, bulk-selection and has-more streams taken from the injected use cases,
 * and turns each UI call into a coroutine launched on the matching use case. WindowStatus members
 * are forwarded to the injected windowStatus.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.model.DescriptionText
import kotlinx.coroutines.launch

class TaskViewModel(
    private val fetchTasksCase: FetchTasksCase,
    private val windowStatus: WindowStatus,
    private val fetchTaskBulkSelectionCase: FetchTaskBulkSelectionCase,
    private val fetchHasMoreCompanyCase: FetchHasMoreCompanyCase,
    private val fetchTaskPendingMessageCase: FetchTaskPendingMessageCase,
    private val bulkApprovePaymentTasksCase: BulkApprovePaymentTasksCase,
    private val bulkShareFilesCase: BulkShareFilesCase
) : BaseViewModel(), WindowStatus by windowStatus {
    /**
     * These are read once at construction from the use cases; searchText is the only stream
     * created here.
     */
    val bulkSelectionItems = fetchTaskBulkSelectionCase.bulkSelections
    val tasksResult = fetchTasksCase.pagedListLiveData
    val searchText = EventLiveData<CharSequence>()
    val hasMore = fetchHasMoreCompanyCase.hasMore

    fun refresh() {
        launch { fetchTasksCase.load() }
    }

    fun search(it: String) {
        launch { fetchTasksCase.submitAction(it) }
    }

    fun tryFetch(text: String) {
        // Pending messages are cleared even when the check below skips the fetch.
        fetchTaskPendingMessageCase.clearPendingMessages()
        // Only fetch when no paged list has been loaded yet
        if (!fetchTasksCase.isPagedListAbsent()) {
            return
        }

        launch { fetchTasksCase.submitAction(text) }
    }

    fun addMore() {
        launch { fetchTasksCase.fetchMore() }
    }

    fun cancelFetch() {
        (tasksResult.value as? ItemSelector)?.clearAll()
    }

    /**
     * Only the two bulk actions launch work; any other value from item.get() does nothing.
     */
    fun execute(item: DescriptionText) {
        when (item.get()) {
            FabAction.ApprovePayment -> launch { bulkApprovePaymentTasksCase(item) }
            FabAction.Shares -> launch { bulkShareFilesCase.invoke(item) }
            else -> {}
        }
    }

    fun fetchBulkSelectionItems() {
        launch { fetchTaskBulkSelectionCase.invoke() }
    }
}
