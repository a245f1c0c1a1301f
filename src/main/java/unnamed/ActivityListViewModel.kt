/*
 * Sends list screen events to the fetch and filter use cases, each launched through executeInScope
 * from BaseViewModel. The list it exposes is the fetch case's paged live data. Loading and error
 * state come from viewStatus through WindowStatus2 delegation.
 */
package unnamed

class ActivityListViewModel(
    private val fetchCase: FetchBankActivitiesCase,
    private val filterCase: FilterBankActivitiesCase,
    private val viewStatus: WindowStatus2
) : BaseViewModel(), WindowStatus2 by viewStatus {

    val activities = fetchCase.pagedListLiveData

    fun execute(command: ClickEvent) {
        when (command) {
            is ChangeDateRangeAction -> {
                executeInScope {
                    // Filters the list as loaded now; a null live-data value is treated as an
                    // empty list.
                    filterCase.applyDateFilter(activities.value.orEmpty(), fetchCase.getTransaction())
                }
            }

            LoadMoreEvent -> {
                executeInScope {
                    fetchCase.fetchMore()
                }
            }

            else -> {}
        }
    }

    fun refresh() {
        executeInScope {
            fetchCase.refresh()
        }
    }

    fun tryFetch() {
        // Only loads when no paged list exists yet, so repeated calls do not re-fetch data already
        // loaded.
        if (fetchCase.isPagedListAbsent()) {
            executeInScope {
                fetchCase.refresh()
            }
        }
    }
}
