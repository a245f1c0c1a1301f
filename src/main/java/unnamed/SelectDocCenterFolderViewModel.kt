/*
 * Exposes the folder case's live data and triggers reloads of it. Window status members are
 * delegated to the injected WindowStatus.
 */
package unnamed

import kotlinx.coroutines.launch

class FetchDocCenterFoldersViewModel(
    private val fetchDocCenterFoldersCase: FetchDocCenterFoldersCase,
    private val windowStatus: WindowStatus
) : BaseViewModel(), WindowStatus by windowStatus {

    val folders = fetchDocCenterFoldersCase.liveData


    fun refresh() {
        launch {
            fetchDocCenterFoldersCase.reload()
        }
    }

    /**
     * Reloads with the query only when the company has changed. Otherwise the call does nothing.
     */
    fun tryFetch(query: CharSequence?) {
        launch {
            if (fetchDocCenterFoldersCase.isCompanyChanged()) {
                fetchDocCenterFoldersCase.reload(query)
            }
        }
    }
}
