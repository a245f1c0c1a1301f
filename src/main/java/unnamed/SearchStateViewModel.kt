/*
 * Runs a state search for a key in a coroutine and exposes the fetch case's live data as the
 * results.
 */
package unnamed

import kotlinx.coroutines.launch

class SearchStateViewModel(private val fetchStateCase: FetchStateCase, private val windowStatus: WindowStatus)
    : BaseViewModel(), ItemSource {

    override fun getValue(): WindowStatus = windowStatus

    val searchResults = fetchStateCase.statesLiveData

    fun search(key : String) {
        launch {
            fetchStateCase(key)
        }
    }

}
