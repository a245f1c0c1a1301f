/*
 * Fetches chart data for a cache key, turns it into bar chart data through the owner's factory and
 * updates the target field.
 */
package unnamed

suspend fun updateSummaryList(
    showLoading: Boolean,
    loading: LoadingIndicator?,
    target: FormField,
    owner: FetchSummariesCase,
    cacheKey: String,
) {
        try {
            if (showLoading) loading?.setLoading(true)
            // If the fetch or conversion throws, the update is skipped and the target keeps its
            // old value.
            val chartData = owner.summaryFactory.createBarChartData(owner.summaryRepo.fetchChart(cacheKey))
            (target as? Updatable)?.let { it.update(chartData, false) }
        } catch (e: Throwable) {
            e.printStackTrace()
            throw e
        } finally {
            loading?.setLoading(false)
        }
}
