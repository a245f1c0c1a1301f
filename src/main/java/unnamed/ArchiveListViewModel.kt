/*
 * Connects an archive list screen to its use cases. Each public action launches a coroutine that
 * calls one case. The screen observes the paging state, the paged list and the bulk selections,
 * and the list and selections are re-read from the cases on every access. WindowStatus calls are
 * delegated to the injected windowStatus.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.models.FilterModel
import com.dradenix.billtobox.v2.domain.model.IBulkSelectionItem
import kotlinx.coroutines.launch

class ArchiveListViewModel(
    val fetchArchivesCase: FetchArchivesCase,
    val fetchArchiveBulkItemsCase: FetchArchiveBulkItemsCase,
    val bulkDeleteArchiveCase: BulkDeleteArchiveCase,
    val bulkDownloadArchiveCase: BulkDownloadArchiveCase,
    val resendArchiveToAccountantCase: ResendArchiveToAccountantCase,
    val filterArchiveCase: FilterArchiveCase,
    val clearArchiveFiltersCase: ClearArchiveFiltersCase,
    val windowStatus: WindowStatus,
    val openArchiveDetailsCase: OpenArchiveDetailsCase,
    val bulkShareFilesCase: BulkShareFilesCase
) : BaseViewModel(), WindowStatus by windowStatus {
    /**
     * The fetch case's current transaction sets this value once, when the view model is built.
     */
    val state: MutableLiveData<PagingState> =
        MutableLiveData(fetchArchivesCase.getTransaction())
    val bulkSelectionTrigger: EventLiveData<Any> = EventLiveData()
    
    val selections: LiveData<List<IBulkSelectionItem>>
        get() = fetchArchiveBulkItemsCase.getItems()
    
    val pagedList: LiveData<out PagedList2<DocumentItem2>>
        get() = fetchArchivesCase.pagedListLiveData
    
    /**
     * This is null unless the current state is a FilterModelHolder.
     */
    val currentFilter: FilterModel?
        get() = (state.value as? FilterModelHolder)?.filterModel
    
    fun refresh() {
        launch { fetchArchivesCase.search() }
    }
    
    fun openDetails(item: DocumentItem2) {
        launch { openArchiveDetailsCase.open(item) }
    }
    
    fun search(query: String) {
        launch { fetchArchivesCase.search(query) }
    }
    
    fun loadMore() {
        launch { fetchArchivesCase.fetchMore() }
    }
    
    fun tryFetch() {
        // A search runs only when no paged list exists yet, so later calls do not restart loading.
        if (fetchArchivesCase.isPagedListAbsent()) {
            launch { fetchArchivesCase.search() }
        }
    }
    
    fun fetchSelections() {
        launch { fetchArchiveBulkItemsCase() }
    }
    
    fun applyFilter(model: FilterModel) {
        launch { filterArchiveCase.applyFilter(model) }
    }
    
    fun clearBulkSelection() {
        launch {
            // The selections are exposed read-only but backed by a mutable live data.
            (selections as MutableLiveData<List<IBulkSelectionItem>>).value = listOf()
            (fetchArchivesCase.pagedListLiveData
                .value as? ItemSelector)?.clearAll()
        }
    }
    
    fun clearFilters() {
        launch {
            // Trigger observers are notified before the filter clear is launched.
            bulkSelectionTrigger.call()
            clearArchiveFiltersCase.clearFilters()
        }
    }
    
    /**
     * Unlike clearBulkSelection, this runs synchronously and leaves the selections list untouched.
     * It clears only when the current paged list is an ItemSelector.
     */
    fun dismissRequest() {
        (fetchArchivesCase.pagedListLiveData
            .value as? ItemSelector)?.clearAll()
    }
    
    fun execute(item: IBulkSelectionItem) {
        // Actions other than these four do nothing. Each chosen case receives the whole item.
        when (item.action) {
            FabAction.Delete ->
                launch {
                    bulkDeleteArchiveCase(item)
                }
            FabAction.Download ->
                launch {
                    bulkDownloadArchiveCase(item)
                }
            FabAction.ResendToAccountant ->
                launch {
                    resendArchiveToAccountantCase(item)
                }
            FabAction.Shares ->
                launch {
                    bulkShareFilesCase(item)
                }
            else -> Unit
        }
    }
}
