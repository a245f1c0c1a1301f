/*
 * Loads statistics for a cache key, builds a summary for the owner's direction and pushes it into
 * the target field.
 */
package unnamed

import com.dradenix.billtobox.models.statistics.StatisticsDTO
import kotlin.coroutines.cancellation.CancellationException

suspend fun updateStatistics(
    showLoading: Boolean,
    loading: LoadingIndicator?,
    target: FormField,
    owner: FetchSummariesCase,
    cacheKey: String,
) {
    try {
        if (showLoading) loading?.setLoading(true)
        // Falls back to empty statistics when the fetch fails
        val dto: StatisticsDTO = try {
            owner.summaryRepo.fetchStatistics(cacheKey)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            StatisticsDTO()
        }
        val summary = owner.summaryFactory.createStatisticsSummary(dto, owner.direction)
        (target as? Updatable)?.let { it.update(summary, false) }
    } catch (e: Throwable) {
        e.printStackTrace()
        throw e
    } finally {
        // The indicator is reset on every exit path.
        loading?.setLoading(false)

    }
}
