/*
 * Loads received files page by page and turns each DTO into a list item through the factory, using
 * the repo's current selectables. Every fetch reads and advances one paging state created by the
 * repo, and reload sets it back to page one. Each received-files event from the pending-action
 * repo starts a new fetch in the given scope. The checkable paged list is attached to the repo as
 * soon as it is created.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.ReceivedFileDTO
import com.dradenix.billtobox.v2.domain.model.ValueText
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FetchReceivedFilesCase(private val receivedFileFactory: ReceivedFileItemFactory,
                             private val windowStatus: WindowStatus,
                             private val receivedFilesRepo: ReceivedFilesRepo,
                             private val scope: CoroutineScope,
                             private val pendingActionRepo: PendingActionRepository
                             ) : PaginationCase2<DocumentPaymentContract>(windowStatus) {
    /**
     * Created once, so the page number carries over between fetches until reload resets it.
     */
    private val fetchContext = receivedFilesRepo.createFetchContext();

    init {
        // Refetch whenever a received-files event is emitted
        pendingActionRepo.getEventFlow(ReceivedFilesEvent::class.java)
            .onEach { doFetch() }
            .launchIn(scope)
    }


    override suspend fun fetchPage(): Pair<Int, List<DocumentPaymentContract>> {
      val paginatedContract: ListDTO<ReceivedFileDTO> = receivedFilesRepo.fetchReceivedFiles(getTransaction())

        val documentPaymentContracts = paginatedContract.items
            .map {
                receivedFileFactory.createItem(it, receivedFilesRepo.getSelectables() as ReadOnlyCollection)
            }

        // A null total becomes zero; for example, a null total with five items gives Pair(0,
        // items).
        return Pair(paginatedContract.totalCount?: 0, documentPaymentContracts)

    }

    override fun createPagedList(): PagedList2<DocumentPaymentContract> {
        val pagedList = CheckablePagedList<DocumentPaymentContract>()
        receivedFilesRepo.attach(pagedList)

        return pagedList
    }

    override fun isPagedListAbsent(): Boolean {
        // The list also counts as absent while the repo is empty, even if the base class holds
        // one.
        return super.isPagedListAbsent() || receivedFilesRepo.isEmpty();
    }

    override fun getTransaction(): DefaultPagingState {
        return fetchContext;
    }

    suspend fun reload() {
        getTransaction().pageNumber = 1
        doFetch()
    }

}
