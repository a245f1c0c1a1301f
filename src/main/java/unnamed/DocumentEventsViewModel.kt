/*
 * Serves a fixed window status as an item source and starts document-event fetches in coroutines.
 */
package unnamed

import kotlinx.coroutines.launch

class DocumentEventsViewModel(
    val fetchDocumentEventsCase: FetchDocumentEventsCase,
    val windowStatus: WindowStatus
) : BaseViewModel(), ItemSource {
    override fun getValue(): WindowStatus = windowStatus

    fun refresh() {
        launch { fetchDocumentEventsCase() }
    }

    fun tryFetch() {
        launch {
            // Fetches only when no events are held yet; refresh fetches regardless.
            if (fetchDocumentEventsCase.hasNoEvents()) {
                fetchDocumentEventsCase()
            }
        }
    }
}
