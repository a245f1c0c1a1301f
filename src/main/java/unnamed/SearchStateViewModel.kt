package unnamed

import kotlinx.coroutines.launch

class SearchStateViewModel(private val fetchStateCase: FetchStateCase, override val windowStatus: WindowStatus)
    : BaseViewModel(), ItemSource {

    val searchResults = fetchStateCase.statesLiveData

    /**
     * Each call launches a new coroutine; results arrive through searchResults, not a return
     * value.
     */
    fun search(key : String) {
        launch {
            fetchStateCase.filterStates(key)
        }
    }

}
