/*
 * Loads pages of active documents for the selected company and keeps them in step with events from
 * the pending action repository. The base pagination class decides whether to reload through
 * isPagedListAbsent and shouldReset, then calls fetchPage. fetchPage reads the page index, search
 * text and filters from the shared QueryState, and it records which company it used. refresh and
 * search set the page index back to 1 before fetching again. Events collected in scope refresh the
 * list, clear the selection or change whether loaded items are enabled.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.models.FilterModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FetchActiveDocsCase(
    windowStatus: WindowStatus,
    private val companyRepo: CompanyRepo,
    private val scope: CoroutineScope,
    private val eventLogger: EventLogger,
    private val type: ArchiveType,
    private val pendingActionRepo: PendingActionRepository,
    private val activeDocFactory: ActiveDocFactory,
    private val documentListRepo: DocumentListRepo
) : PaginationCase2<ActiveDocItem>(windowStatus), Paginator {
    override fun createPagedList(): PagedList2<ActiveDocItem> {
        return CheckablePagedList()
    }

    override fun getTransaction(): PagingState {
        return queryState
    }

    private var lastCompanyId: String? = null

    private val queryState = QueryState()

    init {

        pendingActionRepo.getEventFlow(DocumentArchiveEvent::class.java).onEach {
            // A null archive type means the event applies to every type, so it also triggers a
            // refresh here.
            if (it.archiveType == null || it.archiveType == type) {
                refresh()
            }
        }.launchIn(scope)

        pendingActionRepo.getEventFlow(SettingsHolder::class.java).onEach {
            if (it.settings == null || it.settings == type) {
                (pagedListLiveData.value as? ItemSelector)?.clearAll()
            }
        }.launchIn(scope)

        // Sets isEnabled on each loaded item whose id is in the event; ids not in the current
        // list, and items that are not EnableableView, are skipped.
        pendingActionRepo.getEventFlow(ToggleEvent::class.java).onEach { t ->

            t.ids.forEach { id ->
                (pagedListLiveData.value?.find { it.id == id } as? EnableableView)?.isEnabled = t.enabled
            }

        }.launchIn(scope)

    }

    override fun shouldReset(): Boolean {
        // True after the selected company changes, and before the first successful fetch because
        // lastCompanyId starts as null; if no company is selected, both are null and it stays
        // false.
        return companyRepo.getSelectedCompanyId() != lastCompanyId
    }

    override fun isPagedListAbsent(): Boolean {

        // A pending archive event without a type, or for this type, is consumed and forces a reload
        val archivedEvent =
            pendingActionRepo.getAction(DocumentArchiveEvent::class.java)
                ?.let { it.archiveType == null || it.archiveType == type } == true

        if (archivedEvent) {
            // Removing the action stops the same event from forcing another reload on the next
            // check.
            pendingActionRepo.removeAction(DocumentArchiveEvent::class.java)
        }

        return archivedEvent || super.isPagedListAbsent() || shouldReset()
    }


    override suspend fun fetchPage(): Pair<Int, List<ActiveDocItem>> {
        // With no company selected, it reports a total of 0 and an empty page and leaves
        // lastCompanyId unchanged.
        val companyId = companyRepo.getSelectedCompanyId()
            ?: return 0 to emptyList<ActiveDocItem>()
        lastCompanyId = companyId
        // Blank search text, such as spaces only, is sent as null so the list is not filtered by
        // text.
        val query =
            if (!queryState.searchText.isBlank()) queryState.searchText else null
        val listDto = documentListRepo.getList(
            companyId,
            queryState.pageIndex,
            query,
            queryState.queryParams
        )
        val subscriptions =
            documentListRepo.getUserRoles()
        var totalCount = listDto.totalCount
        if (totalCount == null) totalCount = 0
        queryState.pageSize = listDto.itemsPerPage
        // batchSize reads the pageSize set just above, so totalCount, and its change notification,
        // is updated only when the response reports a positive itemsPerPage.
        if (queryState.batchSize > 0) {
            queryState.totalCount = totalCount
        }
        val list: MutableList<ActiveDocItem> =
            ArrayList(listDto.items.size)
        for (doc in listDto.items) {
            list.add(activeDocFactory.createDoc(doc, subscriptions))
        }
        return totalCount to list
    }

    suspend fun refresh() {
        queryState.pageIndex = 1
        doFetch()
    }

    suspend fun search(query: String) {
        queryState.searchText = query
        queryState.pageIndex = 1
        eventLogger.logEvent(type == ArchiveType.Purchase, EventAction.Search)
        doFetch()
    }

    class QueryState : PagingState, Subscribable, MutableQueryState, FilterModelHolder {

        /**
         * Every assignment notifies subscribers, even when the value does not change.
         */
        override var totalCount: Int = 0
            set(value) {
                field = value
                notifyChanged()
            }

        override var filterModel: FilterModel? = null
        var pageIndex: Int = 1
        var searchText: String = ""
        /**
         * queryParams, filters and extras are the same map, so parameters set through any of them
         * are sent by fetchPage.
         */
        val queryParams: MutableMap<String, String> get() = extras

        val batchSize: Int
            get() = pageSize

        override val isEnabled: Boolean
            get() = super.isEnabled

        /**
         * pageNumber and query are aliases for pageIndex and searchText, so the paging interfaces
         * and this class share one state.
         */
        override var pageNumber: Int
            get() = pageIndex
            set(value) {
                pageIndex = value
            }
        override var cursor: String = ""
        override val extras: HashMap<String, String> = HashMap()
        override var pageSize: Int = 0
        override val filters: MutableMap<String, String> get() = extras
        override var query: String
            get() = searchText
            set(value) {
                searchText = value
            }

        private val subscriptions: Subscribable.Subscription = SubscriptionFactory.create()
        override fun subscribe(subscription: () -> Unit): AutoCloseable {
            return subscriptions.subscribe(subscription)
        }

        override fun notifyChanged() {
            subscriptions.notifyChanged()
        }
    }

}
