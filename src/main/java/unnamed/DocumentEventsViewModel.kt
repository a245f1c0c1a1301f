package unnamed

import kotlinx.coroutines.launch

class DocumentEventsViewModel(
    val fetchDocumentEventsCase: FetchDocumentEventsCase,
    override val windowStatus: WindowStatus
) : BaseViewModel(), ItemSource {
    fun refresh() {
        launch { fetchDocumentEventsCase.fetch() }
    }

    /**
     * Fetches only when the case reports it can; refresh fetches unconditionally.
     */
    fun tryFetch() {
        launch {
            if (fetchDocumentEventsCase.canFetch()) {
                fetchDocumentEventsCase.fetch()
            }
        }
    }
}
