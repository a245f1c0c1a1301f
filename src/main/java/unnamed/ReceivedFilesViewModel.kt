/*
 * Exposes a received-files screen's state as LiveData taken from its use cases, and forwards UI
 * actions to them by launching coroutines. The use cases own the data; this class only triggers
 * reloads, paging, search, sorting and bulk actions. Window status calls are delegated to the
 * injected windowStatus.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.model.DescriptionText
import androidx.lifecycle.LiveData
import com.dradenix.billtobox.v2.domain.model.ValueText
import kotlinx.coroutines.launch

class ReceivedFilesViewModel(
    private val fetchReceivedFilesCase: FetchReceivedFilesCase,
    private val fetchFieldOptionsCase: FetchFieldOptions,
    private val sortReceivedFilesCase: SortReceivedFilesCase,
    private val searchReceivedFileCase: SearchReceivedFileCase,
    private val windowStatus: WindowStatus,
    private val fetchHasMoreCompanyCase: FetchHasMoreCompanyCase,
    private val fetchBulkSelectItemReceiveFileCase: FetchBulkSelectItemReceiveFileCase,
    private val bulkShareFilesCase: BulkShareFilesCase
) : BaseViewModel(), WindowStatus by windowStatus {

    /**
     * Each of these is read once at construction, so observers keep following the use case's own
     * LiveData.
     */
    val bulkSelectItems: LiveData<List<DescriptionText>> = fetchBulkSelectItemReceiveFileCase.getSelectableItems()
    val fieldOptions = fetchFieldOptionsCase.options
    val receivedFiles = fetchReceivedFilesCase.pagedListLiveData
    val sortState = sortReceivedFilesCase.sortState
    val hasMoreCompany = fetchHasMoreCompanyCase.hasMoreCompany

    fun refresh() = launch {
        fetchReceivedFilesCase.reload()
    }

    fun search(it: String) = launch {
        searchReceivedFileCase.search(it)
    }

    /**
     * The option is updated only if the value is a ReadOnlyCollection, and the list is told to
     * re-render only if it is Subscribable; otherwise each step is skipped.
     */
    fun applyFieldOption(it: ValueText) {
        (fieldOptions.value as? ReadOnlyCollection)?.updateCurrent(it)
        (receivedFiles.value as? Subscribable)?.notifyChanged()
    }

    fun sortBy(sort: SortOption) = launch {
        sortReceivedFilesCase.sort(sort)
    }

    /**
     * Reloads only when no paged list exists yet, so repeated calls do not refetch loaded data.
     */
    fun tryFetch() {
        if (fetchReceivedFilesCase.isPagedListAbsent().not()) return
        launch {
            fetchReceivedFilesCase.reload()
        }
    }

    fun addMore() = launch {
        fetchReceivedFilesCase.fetchPage()
    }

    fun retry() {
        (receivedFiles.value as? ItemSelector)?.clearAll()
    }

    /**
     * Only the Shares action launches work; every other action type is ignored.
     */
    fun execute(it: DescriptionText) {
        when (it.actionType) {
            FabAction.Shares -> launch {
                bulkShareFilesCase.invoke(it)
            }
            else -> {}
        }
    }

    fun fetchBulkSelectionItems() {
        launch { fetchBulkSelectItemReceiveFileCase.invoke() }
    }
}
