package unnamed

import com.dradenix.billtobox.data.document.Task
import com.dradenix.billtobox.data.document.Tasks
import com.dradenix.billtobox.v2.data.model.HasTaskDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FetchTasksCase(
    windowStatus: WindowStatus,
    private val textFormatter: TextFormatter,
    private val typeMapping: DocumentLabels,
    private val pendingActionRepo: PendingActionRepository,
    private val taskRepo: TaskRepository,
    private val scope: CoroutineScope,
    private val urlResolver: UrlResolver
) : PaginationCase2<ResultsRepository>(windowStatus) {

    init {
        pendingActionRepo.getEventFlow(PendingActionEvent::class.java)
            .onEach {
                // Show the window's progress state while the list reloads
                if (windowStatus is WindowStatus2) windowStatus.setProgress(true) else windowStatus.setLoading(true)
                try {
                    load()
                } finally {
                    // Runs in finally so the progress or loading flag is cleared even when load()
                    // throws.
                    if (windowStatus is WindowStatus2) windowStatus.setProgress(false) else windowStatus.setLoading(false)
                }
            }
            .launchIn(scope)
    }

    override suspend fun fetchPage(): Pair<Int, List<ResultsRepository>> {
        val response: Tasks = taskRepo.fetchTasks(transaction)
        val totalCount: Int = response.totalCount
        val taskItems = response.items.map { toTaskItem(it) }
        return totalCount to taskItems
    }

    override fun createPagedList(): PagedList2<ResultsRepository> = CheckablePagedList()

    override fun onBeforeFetch() {
        taskRepo.setTasks(getOrCreatePagedList())
    }

    // A pending task event is consumed here and forces a reset
    override fun shouldReset() = pendingActionRepo.getAction(PendingActionEvent::class.java).let{
        // A pending event is removed once seen, so only the first check after an event resets;
        // otherwise a changed company still forces one.
        it?.run { pendingActionRepo.removeAction(PendingActionEvent::class.java); true }?:false
    } || taskRepo.hasCompanyChanged()

    /**
     * The pending event is only looked at here, not removed, so shouldReset can still consume it
     * afterwards.
     */
    override fun isPagedListAbsent() = super.isPagedListAbsent() ||
            taskRepo.hasCompanyChanged() || pendingActionRepo.getAction(PendingActionEvent::class.java) != null

    private inner class TaskItem(
        task: Task,
        override val description: String,
        private val url: CharSequence,
        private val fileName: String
    ) : ResultsRepository, HasTaskDTO, TaskResult {

        override val dateLabel: String = textFormatter.formatDateStringLabel(task.issuedAt)
        override val typeName: String = typeMapping.getTaskType(task.type)
        override val id: String = task.id
        override fun getTaskDTO(): Task = task
        override val title: String get() = typeName

        override fun getUrl(): CharSequence = url
        override fun getFileName() = fileName

    }

    fun buildTitle(task: Task): String {
        val taskBody = task.body?.properties
        var title: String = typeMapping.getTaskDescription(task.type)
        // Task types not listed keep the label unchanged.
        when (task.type) {
            "allow_payment" -> {
                // Missing body fields are filled with empty strings rather than left as null.
                title = title.fillPlaceholders("{x}",
                    taskBody?.invoiceNumber ?: "",
                    taskBody?.supplier ?: "",
                    taskBody?.invoiceCurrency ?: "",
                    taskBody?.invoiceAmountNumber?.let { textFormatter.formatAmount(it) }?:""
                )
            }

            "download_sepa_file" -> {
                title = title.replace("{x}",
                    taskBody?.sepaFileName ?: "")
            }

            "bounced_email" ->{
                title = title.replace("{x}",
                    taskBody?.customerName ?: "")
            }
        }
        return title
    }

    fun toTaskItem(taskDto: Task): ResultsRepository {
        val taskTypeName = this.buildTitle(taskDto)

        var url: CharSequence = ""
        var fileName = ""
        val doc = taskDto.body?.properties

        when {
            // Branch order sets priority: an email file with a document ref wins over a SEPA file,
            // and a bare document ref is the fallback.
            doc?.emailFile.isNullOrBlank().not() && doc?.upDocRef.isNullOrBlank().not() -> {
                fileName = doc?.emailFile ?: ""
                url = urlResolver.resolveDocumentUrl(doc?.upDocRef?:"")
            }
            doc?.sepaFileName.isNullOrBlank().not() && doc?.sepaFilePath.isNullOrBlank().not() -> {
                fileName = doc?.sepaFileName ?: ""
                url = urlResolver.resolveDownloadUrl(doc?.sepaFilePath?:"")
            }
            doc?.upDocRef.isNullOrBlank().not() -> {
                // Reached only with a non-blank ref, so a ref of "abc" gives the name "abc.pdf".
                fileName = doc?.upDocRef + ".pdf"
                url = urlResolver.resolveDocumentUrl(doc?.upDocRef?:"")
            }
        }

        // When no branch matches, url and fileName stay empty.
        return TaskItem(taskDto, taskTypeName, url, fileName)
    }

    suspend fun load() {
        transaction.pageNumber = 1
        doFetch()
    }

    suspend fun submitAction(action: String) {
        transaction.apply {
            // The action stays on the transaction, so later load() calls still send it until it is
            // replaced.
            this.extras[KEY_SEARCH] = action
            this.pageNumber = 1
        }
        doFetch()
    }


    companion object {
        /** Where the search text of the list is kept in the paging state. */
        const val KEY_SEARCH = "search"
    }
}
