/*
 * Drives a document center screen by handing each user action to an injected use case and exposing
 * those cases' live data for observation. Copy, move, delete, folder creation and signing run
 * through launchTask, which posts any non-blank result string to messages. Copy and move folder
 * updates also reach messages through sources added in init. The listing, paging and bulk
 * selection state live in the use cases, and the getters below return the cases' own live data on
 * each access.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.v2.domain.model.DescriptionText
import com.dradenix.billtobox.v2.domain.model.InlineText

class FileDocCenterViewModel(
    windowStatus: WindowStatus2,
    val fetchDocCenterCase: FetchDocCenterCase,
    val bulkDeleteDocCenterFileCase: BulkDeleteDocCenterFileCase,
    val bulkCopyDocCenterFileCase: BulkCopyDocCenterFileCase,
    val bulkMoveDocCenterFileCase: BulkMoveDocCenterFileCase,
    val fetchDocCenterBulkItemsCase: FetchDocCenterBulkItemsCase,
    val createNewDocFolderCase: CreateNewDocFolderCase,
    val fetchDocumentMenusCase: FetchDocCenterMenusCase,
    private val fetchPendingMessageCase: DocCenterCountLoader,
    private val bulkSignDocCenterCase: SignDocCenterCase,
    private val bulkShareFilesCase: BulkShareFilesCase
) : BaseViewModel(), WindowStatus2 by windowStatus {
    /**
     * Gets strings from launchTask and from both folderFlow sources, so observers see task results
     * and copy or move folder updates in one stream.
     */
    val messages = EventLiveData<String>()
    val errors = EventLiveData<Throwable>()

    /**
     * Runs once per view model, so every value either folderFlow emits is set on messages.
     */
    init {
        messages.addSource(bulkCopyDocCenterFileCase.folderFlow) {
            messages.setValue(it)
        }

        messages.addSource(bulkMoveDocCenterFileCase.folderFlow) {
            messages.setValue(it)
        }
    }

    val docCenterState: MutableLiveData<PagedList2<FormField>>
        get() = fetchDocCenterCase.pagedListLiveData

    val menus: LiveData<List<FabAction>>
        get() = fetchDocumentMenusCase.getMenus()

    /**
     * Each step is gated on its own: the list loads only when no paged list exists yet, menus
     * reload only when the company changed, and the pending count loads on every call.
     */
    fun tryFetch(catId: String?) {
        if (fetchDocCenterCase.isPagedListAbsent()) {
            executeInScope(onError = errors) { fetchDocCenterCase.navigateTo(catId) }
        }
        if (fetchDocumentMenusCase.hasCompanyChanged()) {
            executeInScope { fetchDocumentMenusCase(catId) }
        }
        fetchPendingMessageCase.load()
    }

    /**
     * Clears the bulk action list as well, unlike clearErrorState, which only releases the paged
     * list.
     */
    fun resetState() {
        actions.setLiveDataValue(emptyList())
        (docCenterState.value as? Releasable)?.release()
    }

    fun clearErrorState() {
        // A null list, or one that is not Releasable, is left as it is.
        when (val fm = docCenterState.value) {
            null -> {
                // do nothing
            }
            is Releasable -> fm.release()
        }
    }

    fun loadMore() {
        executeInScope {
            fetchDocCenterCase.fetchMore()
        }
    }

    fun copy(selection: List<CharSequence>) {
        // orEmpty turns a null result into an empty string, which launchTask then does not post.
        launchTask { bulkCopyDocCenterFileCase(selection).orEmpty() }
    }

    fun move(selection: List<CharSequence>) {
        launchTask { bulkMoveDocCenterFileCase.invoke(selection).orEmpty() }
    }

    fun createFolder(parentId: String?, path: List<String>) {
        launchTask { createNewDocFolderCase(parentId, path) }
    }

    fun refresh() {
        executeInScope(onError = errors) {
            fetchDocCenterCase.fetchPage()
        }
    }

    fun delete(selection: List<CharSequence>) {
        launchTask { bulkDeleteDocCenterFileCase(selection) }
    }

    // Runs the task and publishes its result message unless it is blank
    fun launchTask(block: suspend () -> String) {
        executeInScope(null, error) {
            // Blank results, such as the empty strings from copy or move, are dropped rather than
            // posted.
            block().takeIf { it.isNotBlank() }?.let { messages.post(it) }
        }
    }

    val pendingMessages: EventLiveData<String>
        get() = fetchPendingMessageCase.pendingMessage

    val actions: MutableLiveData<List<DescriptionText>>
        get() = fetchDocCenterBulkItemsCase.items

    fun execute(action: DescriptionText) {
        when (action.actionType) {
            FabAction.Copy -> {
                copy(action.ids)
            }
            FabAction.Move -> {
                move(action.ids)
            }
            FabAction.Delete -> {
                delete(action.ids)
            }
            // Both sign types take the same path and post the sign result as a message.
            FabAction.Sign,
            FabAction.SignDocument -> {
                launchTask { bulkSignDocCenterCase.execute(action.ids) }
            }
            // Runs outside launchTask, so sharing posts no message; any type not listed here is
            // ignored.
            FabAction.Shares -> {
                executeInScope { bulkShareFilesCase(action) }
            }
            else -> Unit
        }
    }

    fun executeOnDocument(action: InlineText, doc: BaseFile) {
        when (action.type) {
            // The single document id is wrapped in a one-item list so the bulk paths handle it.
            FabAction.Delete -> delete(listOf(doc.id))
            FabAction.Move -> move(listOf(doc.id))
            FabAction.Copy -> copy(listOf(doc.id))
            else -> Unit
        }
    }

    fun fetchSelections(complexFileType: String?) {
        executeInScope {
            // Loads the bulk items for the given type, which then appear in actions.
            fetchDocCenterBulkItemsCase(complexFileType)
        }
    }
}
