package unnamed

import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.ReceivedFileDTO

/**
 * The received files of the selected company. A fetch reads its page, search and sort from the
 * paging state ([PagingState.extras] keys [SEARCH], [SORT], [DIRECTION]); the files of the pages
 * loaded so far are kept, so the screens know whether there is anything to show.
 */
class ReceivedFilesRepo(
    private val api: ReceivedFilesApi,
    private val companyRepo: CompanyRepo,
) {
    private val files = ArrayList<ReceivedFileDTO>()
    private var pagedList: CheckablePagedList<*>? = null
    private var fieldOptions: List<*> = emptyList<Any>()
    /** The company whose files are kept. */
    private var companyId: String? = null

    /**
     * A paging state that starts on the first page, without search or sort; the repository keeps
     * it as [pagingState], where the search and sort cases set their query.
     */
    fun createFetchContext(): DefaultPagingState = DefaultPagingState().also { pagingState = it }

    /** The paging state of the list's fetch case (null before it is made). */
    var pagingState: DefaultPagingState? = null
        private set

    /**
     * The page [state] asks for. The first page replaces the files kept so far; later pages add
     * to them. Without a selected company the page is empty.
     */
    suspend fun fetchReceivedFiles(state: PagingState): ListDTO<ReceivedFileDTO> {
        val companyId = companyRepo.getSelectedCompanyId() ?: return ListDTO(emptyList(), 0, 0)
        val page = api.getReceivedFiles(
            companyId,
            state.pageNumber,
            state.extras[SEARCH]?.takeIf { it.isNotBlank() },
            state.extras[SORT]?.takeIf { it.isNotBlank() },
            state.extras[DIRECTION]?.takeIf { it.isNotBlank() },
        )
        synchronized(files) {
            if (state.pageNumber <= 1) files.clear()
            files.addAll(page.items)
            this.companyId = companyId
        }
        return page
    }

    /** The received files loaded so far, first page first. */
    fun getFiles(): List<ReceivedFileDTO> = synchronized(files) { ArrayList(files) }

    /** True when no files of the selected company are kept (none, or another company's before a switch). */
    fun isEmpty(): Boolean = synchronized(files) { files.isEmpty() || companyId != companyRepo.getSelectedCompanyId() }

    /** The list the screen shows; its selection is cleared when the company changes. */
    fun attach(list: CheckablePagedList<*>) {
        pagedList = list
    }

    fun getPagedList(): CheckablePagedList<*>? = pagedList

    /** The rows ticked in the list the screen shows (none before it is attached). */
    fun fetchReceivedFiles(): ReceivedFilesResult = ReceivedFilesSuccess(pagedList?.getCheckedItems().orEmpty().filterIsInstance<FormField>())

    /** The columns a row can show as its second line, as FetchFieldOptions offers them. */
    fun setFieldOptions(options: List<*>) {
        fieldOptions = options
    }

    fun getSelectables(): List<*> = fieldOptions

    companion object {
        const val SEARCH = "search"
        const val SORT = "sort"
        const val DIRECTION = "direction"
    }
}

/** What [ReceivedFilesRepo.fetchReceivedFiles] gives. */
sealed interface ReceivedFilesResult

class ReceivedFilesSuccess(val value: List<FormField>) : ReceivedFilesResult
