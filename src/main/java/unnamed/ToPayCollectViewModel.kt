/*
 * Exposes the fetch case's summaries and runs the fetch in the base scope only when the case
 * reports that one is needed.
 */
package unnamed

class ToPayCollectViewModel internal constructor(
    private val fetchSummariesCase: FetchSummariesCase,
) : BaseViewModel() {
    val summaries get() = fetchSummariesCase.summaries

    fun tryFetch() {
        executeInScope {
            if (fetchSummariesCase.shouldFetch()) {
                fetchSummariesCase()
            }
        }
    }
}
