/*
 * Loads the comments of the current document for the selected company and publishes them in
 * comments as settings groups. Creating an instance subscribes to pending-action events, so each
 * such event starts a refetch in the given scope. A fetch waits for the document details and sets
 * the loading status. It then requests shared settings alongside the comments and maps each
 * non-null comment through the factory with those settings.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class FetchCommentsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val commentRepo: CommentRepo,
    private val pendingActionRepo: PendingActionRepository,
    private val scope: CoroutineScope,
    private val companyRepo: CompanyRepo,
    private val viewWindowStatus: WindowStatus2,
    private val commentFactory: CommentFactory
) {
    val comments: MutableState<List<SettingsGroup>> = MutableState()

    init {
        // Refetch the comments every time such a pending action event is emitted
        pendingActionRepo.getEventFlow(DefaultProvider::class.java)
            .onEach {
                fetchComments()
            }.launchIn(scope)
    }

    private val docRef: String
        get() = documentDetailsRepo.getDocumentDetails()?.docRef.orEmpty()

    val isCommentsEmpty: Boolean
        get() = comments.value == null

    suspend fun fetchComments() {
        // Without a selected company nothing is fetched and the loading status is left untouched.
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        // The document's details are fetched beside the tab: its comments are asked for once they came.
        documentDetailsRepo.awaitDocumentDetails()

        // The finally block below clears this, so loading is reset even when a fetch throws or is
        // cancelled.
        viewWindowStatus.setLoading(true)
        try {
            coroutineScope {
                // If fetching the comments fails, the enclosing coroutineScope cancels this
                // settings request.
                val settingsDef = async {
                    commentRepo.getSharedSettings()
                }

                // docRef is read here, after the await above, so it comes from the loaded details.
                val data = withContext(Dispatchers.IO) {
                    commentRepo.getComments(companyId, docRef)
                }

                val settings = settingsDef.await()
                // Null entries are dropped before mapping, and the wrapped list replaces the
                // previous value.
                comments.setLiveDataValue(
                    CommentListWrapper(data.filterNotNull().map { commentFactory.create(it, settings) }.toMutableList())
                )
            }

        } finally {
            viewWindowStatus.setLoading(false)
        }
    }
}
