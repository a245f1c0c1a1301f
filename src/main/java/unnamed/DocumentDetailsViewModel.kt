/*
 * Exposes document details that the fetch case loads, starting that load at construction, and lets
 * the screen delete the document or open its folder through the navigator.
 */
package unnamed

class DocumentDetailsViewModel(
    val windowStatus: WindowStatus,
    private val appNavigator: PaymentNavigator,
    private val fetchDocumentDetailsCase: FetchDocumentDetailsCase,
    private val deleteDocumentDetailsCase: DeleteDocumentDetailsCase,
) : BaseViewModel(), ItemSource {
    override fun getValue(): WindowStatus = windowStatus

    private val documentState = fetchDocumentDetailsCase.detailsLiveData

    fun getDocumentState() = documentState

    init {
        executeInScope {
            fetchDocumentDetailsCase()
        }
    }

    fun deleteDocument() {
        executeInScope {
            deleteDocumentDetailsCase()
        }
    }

    fun openDocument() {
        val state = documentState.value ?: return
        val path = state.label
        // Opening needs a non-blank label to use as the path; a state that isn't Checkable3 passes
        // an empty file name.
        if (path.isNullOrBlank()) return
        val fileName = (state as? Checkable3)?.fileName ?: ""
        appNavigator.openFolder(path, fileName, false)
    }
}
