/*
 * Drives a document-details screen: fetch loads the details, the menus and, for LocalFiles only,
 * the events in parallel, and each is exposed through the use case's own stream. Menu actions and
 * delete go through runTask, and a true result fires the actions event so observers can react.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

class DocCenterDetailsViewModel(
    private val fetchDocCenterDetailsCase: FetchDocCenterDetailsCase,
    private val deleteDocCenterFileCase: DeleteDocCenterDetailsFileCase,
    private val windowStatus: WindowStatus2,
    private val fetchDocCenterDetailsEventsCase: FetchDocCenterDetailsEventsCase,
    private val copyDocCenterFileCase: CopyDocCenterDetailsFileCase,
    private val moveDocCenterFileCase: MoveDocCenterDetailsFileCase,
    private val saveDocCenterDetailsCase: SaveDocCenterDetailsCase,
    private val fetchDocCenterDetailsMenusCase: FetchDocCenterDetailsMenusCase,
    private val singleSignDocCenterCase: SingleSignDocCenterCase,
    private val requestSignDocCenterCase: RequestSignDocCenterCase,
    private val cancelSignDocCenterDetailsCase: CancelSignDocCenterDetailsCase,
    private val type: DocCenterType
) : BaseViewModel(), WindowStatus2 by windowStatus{

    private val actionQueue = EventLiveData<Any>()

    init {
        // Any emission from the copy or move folder flows also fires actions, without looking at
        // the emitted value.
        with(actionQueue) {
            addSource(copyDocCenterFileCase.folderFlow, Observer { call() })
            addSource(moveDocCenterFileCase.folderFlow, Observer { call() })
        }
    }

    fun execute(menu: FabAction) {
        // Does nothing until fetch has produced details; Save needs the whole entity, while the
        // other actions use only its id.
        val entity = details.value ?: return

        val id = entity.id

        when (menu) {
            FabAction.Copy, FabAction.CopyToLocal -> runTask { copyDocCenterFileCase.confirmAndCopy(id) }
            FabAction.Move, FabAction.MoveToLocal -> runTask { moveDocCenterFileCase(id) }
            FabAction.Save -> runTask { saveDocCenterDetailsCase.save(entity) }
            // Signing counts as success when the result string is non-blank; a blank result fires
            // no event.
            FabAction.Sign, FabAction.SignDocument -> runTask { singleSignDocCenterCase.execute(listOf(id)).isNotBlank() }
            FabAction.RequestSigning -> runTask { requestSignDocCenterCase(id) }
            FabAction.Cancel -> runTask { cancelSignDocCenterDetailsCase.cancelSign(id) }
            else -> Unit
        }
    }

    // Runs the action and notifies the observers of [actions] when it succeeded
    fun runTask(block: suspend CoroutineScope.() -> Boolean) {
        // Failures go to error and fire nothing; unlike fetch, no progress is shown.
        executeInScope(onError = error) {
            if (block()) actionQueue.call()
        }
    }

    fun fetch(id: String) {
        executeInScope(
            loading = progress,
            onError = error
        ) {
            // All three loads start at once and awaitAll waits for every one; for any type but
            // LocalFiles, the third block does nothing.
            awaitAll(
                tryAsync { fetchDocCenterDetailsCase.execute(id) },
                tryAsync { fetchDocCenterDetailsMenusCase(id) },
                tryAsync {
                    if (type == DocCenterType.LocalFiles)
                        fetchDocCenterDetailsEventsCase(id)
                }
            )
        }
    }

    fun delete(id: String) = runTask { deleteDocCenterFileCase(id) }

    /**
     * These getters read the use cases again on each access instead of caching.
     */
    val details get() = fetchDocCenterDetailsCase.getResultFlow()

    val events get() = fetchDocCenterDetailsEventsCase.events

    val menus get() = fetchDocCenterDetailsMenusCase.getMenus()

    val actions get() = actionQueue

    fun save() = execute(FabAction.Save)
}
