package unnamed

import kotlinx.coroutines.launch

/**
 * The pick list of customers or suppliers (the type is the selection case's): the first page is
 * fetched on creation, a search restarts the list, loadMore adds the next page.
 */
class CustomerSupplierSelectionsViewModel(
    private val fetchSelections: FetchCustomerSupplierSelectionsCase,
    private val windowStatus: WindowStatus,
) : BaseViewModelWithLoading(), WindowStatus by windowStatus {

    /** The paged list shown; a new list after each search. */
    val pages get() = fetchSelections.pagedListLiveData

    init {
        launch { fetchSelections.doFetch() }
    }

    fun search(text: String) {
        launch { fetchSelections.search(text) }
    }

    fun loadMore() {
        launch { fetchSelections.fetchMore() }
    }
}
