/*
 * Loads one country's states at most once per instance: from the repository cache while it is
 * fresh, or otherwise by a fetch that shows a loading indicator. Each call filters the states by a
 * case-insensitive substring and publishes the matches into statesLiveData.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.StateDTO
import com.dradenix.billtobox.v2.domain.model.StringText

class FetchStateCase(
    private val stateRepo: StateRepo,
    private val windowStatus: WindowStatus,
    private val country: String,
) {
    /**
     * An empty list means not loaded yet. Once it is non-empty it is never replaced, and an empty
     * result makes the next call load again.
     */
    private var states: List<StateDTO> = listOf()
    private var fetching: Boolean = false

    val statesLiveData = MutableState<List<StringText>>()

    private suspend fun fetchOriginalIfNeeded() {
        if (states.isNotEmpty())
            return

        if (!stateRepo.isCacheStale)
            return setStates(stateRepo.cachedStates)

        // Skip when a fetch is already running
        if (fetching)
            return

        windowStatus.setLoading(true)
        try {
            fetching = true
            setStates(stateRepo.fetchAll(country))
        } finally {
            fetching = false
            windowStatus.setLoading(false)
        }
    }

    suspend operator fun invoke(key: String = "") {
        // If another fetch is running, states may still be empty, and an empty list is published.
        fetchOriginalIfNeeded()

        // contains("") is true, so a blank key keeps every state. For example, " Ala " becomes
        // "ala" and matches "Alabama".
        val searchKey = key.lowercase().trim()
        val filteredStates = states
            .asSequence()
            .filter {
                it.name.lowercase().contains(searchKey)
            }
            .map {
                object : StringText {
                    override fun getLabel(): String = toString()
                    override fun toString() = it.name.toString()
                }
            }
            .toList()

        statesLiveData.setLiveDataValue(filteredStates)
    }

    @Synchronized
    private fun setStates(states: List<StateDTO>) {
        this.states = states
    }
}
