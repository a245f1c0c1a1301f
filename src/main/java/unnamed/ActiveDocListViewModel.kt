/*
 * Turns list-screen events into coroutine calls on injected use cases and passes their LiveData on
 * to the UI. The paged list, the grouped bulk selections and the notification state all come from
 * the cases. The view model itself holds only a pending search query and the filter paging state.
 * Commands run through launchSafely, and some of them report failures to error. WindowStatus calls
 * are delegated to the injected windowStatus.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.models.FilterModel
import com.dradenix.billtobox.v2.domain.model.DescriptionText
import com.dradenix.billtobox.v2.domain.model.IBulkSelectionItem
import com.dradenix.billtobox.v2.domain.model.LabelText
import com.dradenix.billtobox.v2.domain.model.PlainText
import kotlinx.coroutines.CoroutineScope
import unnamed.FabAction.*

/**
 *  Active documents list viewModel class implementation.
 */
class ActiveDocListViewModel(
    private val fetchActiveDocsCase: FetchActiveDocsCase,
    private val fetchActiveDocBulkItemsCase: FetchActiveDocBulkItemsCase,
    private val windowStatus: WindowStatus,
    private val filterActiveDocCase: FilterActiveDocCase,
    private val clearActiveDocFiltersCase: ClearDocFiltersCase,
    private val markAsPaidCase: MarkAsPaidCase,
    private val deleteActiveDocCase: DeleteActiveDocCase,
    private val willNotBePaidCase: WillNotBePaidCase,
    private val bulkAcceptActiveDocCase: BulkAcceptActiveDocCase,
    private val bulkDeleteActiveDocCase: BulkDeleteActiveDocUseCase,
    private val bulkArchiveActiveDocCase: BulkArchiveActiveDocCase,
    private val bulkSendActiveDocCase: BulkSendActiveDocCase,
    private val bulkMarkAsPaidCase: BulkMarkAsPaidCase,
    private val bulkWillNotBePaidCase: BulkWillNotBePaidCase,
    private val bulkActiveDocMoveToAccountantCase: BulkActiveDocMoveToAccountantCase,
    private val bulkMoveActiveDocToMyDocumentCase: BulkMoveActiveDocToMyDocumentCase,
    private val bulkPayActiveDocCase: BulkPayActiveDocCase,
    private val openDocumentDetailsCase: OpenDocumentDetailsCase,
    private val registerActiveDocNotificationCase: RegisterActiveDocNotificationCase,
    private val bulkShareFilesCase: BulkShareFilesCase,
    private val bulkForwardCase: BulkForwardCase,
    private val bulkDownloadPaymentFilesCase: BulkDownloadPaymentFilesCase
) : BaseViewModel(), WindowStatus by windowStatus {

    // Pending query that tryFetch uses once. A non-blank value becomes a status filter and is then
    // reset to null.
    var searchQuery: String? = null

    // Reads the case's LiveData on every access. clearBulkSelection casts it to MutableLiveData,
    // so at runtime it must actually be one.
    val selections: LiveData<List<DescriptionText>>
        get() = fetchActiveDocBulkItemsCase.documentsLiveData

    val messageEvents = EventLiveData<Any>()
    // Taken once at construction from the notification case's state.
    val notificationEvents = registerActiveDocNotificationCase.state

    val activeDocsResult: LiveData<PagedList2<ActiveDocItem>>
        get() = fetchActiveDocsCase.pagedListLiveData

    // Null unless the current paging state is a FilterModelHolder.
    val filterModel: FilterModel?
        get() = (filterModelLiveData.value as? FilterModelHolder)?.filterModel

    // Seeded once from fetchActiveDocsCase.getTransaction() when the view model is built.
    val filterModelLiveData = MutableLiveData<PagingState>(fetchActiveDocsCase.getTransaction())

    /**
     * Applies the filter to user active records.
     *
     * @param filterModel
     */
    fun applyFilter(filterModel: FilterModel) {
        launchSafely {
            filterActiveDocCase.applyFilter(filterModel)
        }
    }

    /**
     * Clears user active document selections.
     */
    fun clearBulkSelection() {
        // Empties the grouped selections first, then unchecks every item in the loaded list, so
        // the two views stay consistent.
        launchSafely {
            (selections as MutableLiveData<List<DescriptionText>>).value = emptyList()
            refreshSelectionView()
        }
    }

    /**
     * Clears filters applied to user active records.
     */
    fun clearFilters() {
        launchSafely {
            messageEvents.call() // clear status message if any
            clearActiveDocFiltersCase.clearFilters()
        }
    }

    /**
     * Refershes the active document list view.
     * Simply calls refresh to update the UI
     *
     * @see Refreshable interface.
     */
    fun refreshSelectionView() {
        (activeDocsResult.value as? ItemSelector)?.clearAll()
    }

    /**
     * Launches [block], reporting its failures to the error live data.
     */
    fun execute(block: suspend CoroutineScope.() -> Unit) {
        // Unlike the plain launchSafely calls elsewhere, this passes the error live data so
        // failures reach the UI.
        launchSafely(error = error) { block() }
    }

    /**
     * Executes the bulk action of the given selection item.
     */
    fun executeAction(item: DescriptionText) {
        // item.get() yields the FabAction to dispatch on. Actions not listed here fall into the
        // empty else branch and do nothing.
        when (item.get()) {
            ToAccept -> execute { bulkAcceptActiveDocCase.execute(item) }
            Delete -> execute { bulkDeleteActiveDocCase.execute(item) }
            Archive -> execute { bulkArchiveActiveDocCase.execute(item) }
            Send -> execute { bulkSendActiveDocCase.execute(item) }
            MarkAsPaid -> execute { bulkMarkAsPaidCase.execute(item) }
            WillNotBePaid -> execute { bulkWillNotBePaidCase.execute(item) }
            MoveToMyDocuments -> execute { bulkMoveActiveDocToMyDocumentCase.execute(item) }
            // This case is invoked as a function rather than through execute().
            MoveToAccountant -> execute { bulkActiveDocMoveToAccountantCase(item) }
            PayDocuments -> execute { bulkPayActiveDocCase.processDocument(item) }
            Forward -> execute { bulkForwardCase.execute(item) }
            FabAction.DownloadPaymentFile -> execute { bulkDownloadPaymentFilesCase.invoke(item) }
            FabAction.Shares -> execute { bulkShareFilesCase.invoke(item) }
            else -> {
            }
        }
    }

    fun executeBulkAction(item: Any?) {
        // Any other input, null included, is ignored. Only Delete, MarkAsPaid and WillNotBePaid
        // act on a LabelText item.
        if (item !is LabelText) return
        when (item.get()) {
            Delete -> execute { deleteActiveDocCase.invoke(item) }
            MarkAsPaid -> execute { markAsPaidCase.invoke(item) }
            WillNotBePaid -> execute { willNotBePaidCase.invoke(item) }
            else -> {
            }
        }
    }

    /**
     * Fetches the bulk selection items for the currently loaded active documents.
     */
    fun fetchSelections() {
        // Checked items are read synchronously, before launching. If the paged list is missing or
        // is not an ItemSelector, an empty list is grouped.
        val items = (activeDocsResult.value as? ItemSelector)?.getCheckedItems()?.filterIsInstance<ActiveDocItem>() ?: emptyList()
        launchSafely {
            fetchActiveDocBulkItemsCase.groupItems(items)
        }
    }

    /**
     * Fecthes more documents, next page.
     */
    fun loadMore() {
        // Paging is left to fetchActiveDocsCase, which decides what the next page is.
        launchSafely { fetchActiveDocsCase.fetchMore() }
    }

    /**
     * Opens the document details UI for the given item.
     *
     * @param item the data.
     */
    fun openDocumentDetails(item: ActiveDocItem) {
        launchSafely { openDocumentDetailsCase(item) }
    }

    /**
     * Refreshes the data set.
     */
    fun refresh() {
        // Failures are routed to error, the same as in tryFetch's refresh path.
        launchSafely(error = error) { fetchActiveDocsCase.refresh() }
    }

    fun search(query: String) {
        // The query goes straight to the case and does not touch searchQuery.
        launchSafely { fetchActiveDocsCase.search(query) }
    }

    /**
     * Applies the pending status filter if there is one,
     * otherwise refreshes the data when the fetch case allows it.
     */
    fun tryFetch() {
        // Runs on every call, before either branch.
        registerActiveDocNotificationCase.showStatusMessage()

        val query = searchQuery
        // For example, searchQuery "unpaid" builds a FilterModel with status "unpaid" and applies
        // it. The return then skips the refresh below.
        if (!query.isNullOrBlank()) {
            launchSafely {
                val filterModel = FilterModel()
                filterModel.status = query
                filterActiveDocCase.applyFilter(filterModel)
                // Cleared only after applyFilter returns. If it throws, this line is skipped and
                // the query is retried on the next tryFetch.
                searchQuery = null
            }
            return
        }

        // Refreshes only when no paged list exists yet, so returning to the screen keeps already
        // loaded pages.
        if (fetchActiveDocsCase.isPagedListAbsent()) {
            launchSafely(error = error) { fetchActiveDocsCase.refresh() }
        }
    }
}
