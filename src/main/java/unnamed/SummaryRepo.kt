/*
 * Fetches company statistics, top tasks, chart points and top customers or suppliers from the
 * summary API, writes each result to a "summary" preferences store and reads cached copies back.
 * Each fetch method writes one key, the matching get method reads it, and the isExpired checks
 * judge its age. Every key comes from buildCacheKey, which reads the current user's details from a
 * separate "user" store, so entries written before and after those details exist land under
 * different keys.
 */
package unnamed

import com.dradenix.billtobox.models.statistics.StatisticGraphDTO
import com.dradenix.billtobox.models.statistics.StatisticsDTO
import com.dradenix.billtobox.models.statistics.TopCustomerSupplierDTO
import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.TopTaskDTO
import com.dradenix.billtobox.v2.data.model.UserDetailsDTO

class SummaryRepo(
    private val diskCache: PreferencesStoreFactory,
    private val summaryApi: SummaryApi,
) {

    /**
     * Both stores come from the same factory and differ only by name; this class reads the user
     * store but never writes it.
     */
    private val summaryCache = diskCache.createStore("summary")
    private val userCache = diskCache.createStore("user")

    /**
     * The API call runs before caching, so a failing request throws and leaves any earlier cached
     * copy untouched.
     */
    suspend fun fetchStatistics(companyId: String): StatisticsDTO {
        val summary = summaryApi.getSummary(companyId)
        summaryCache.put(summary, buildCacheKey("summary", companyId))

        return summary
    }

    suspend fun fetchTasks(companyId: String): ListDTO<TopTaskDTO> {
        val tasks = summaryApi.getTasks(companyId)
        summaryCache.put(tasks, buildCacheKey("tasks", companyId))

        return tasks
    }

    suspend fun fetchChart(companyId: String): List<StatisticGraphDTO> {
        val chart = summaryApi.getChart(companyId)
        summaryCache.put(chart, buildCacheKey("chart", companyId))

        return chart
    }

    suspend fun isSummaryExpired(id: String): Boolean {
        // Summary entries use a window of 10000, twice the 5000 used for tasks and chart.
        return summaryCache.isExpired(10000L, buildCacheKey("summary", id))
    }

    suspend fun isTaskExpired(id: String): Boolean {
        return summaryCache.isExpired(5000L, buildCacheKey("tasks", id))
    }

    suspend fun isChartExpired(id: String): Boolean {
        return summaryCache.isExpired(5000L, buildCacheKey("chart", id))
    }

    suspend fun getSummary(id: String) = summaryCache.getBy<StatisticsDTO>(buildCacheKey("summary", id))

    suspend fun getTasks(id: String) = summaryCache.getBy<ListDTO<TopTaskDTO>>(buildCacheKey("tasks", id))

    suspend fun getChart(id: String) = summaryCache.getBy<List<StatisticGraphDTO>>(buildCacheKey("chart", id))

    // Cache keys are scoped to the current user's id
    private suspend fun buildCacheKey(vararg key: String): String {
        val user = userCache.getBy<UserDetailsDTO>("details")

        // With user id 7, buildCacheKey("summary", "c1") gives "7:summary:c1"; with no stored
        // details the prefix is the text "null".
        return "${user?.id}:${key.joinToString(":")}"
    }

    /**
     * This yields keys like "7:customer_supplier:Customer:c1", matching the fetch methods' keys
     * only when direction's string form is exactly "Customer" or "Supplier".
     */
    suspend fun getCustomerSuppliers(id: String, direction: PaymentDirection) = summaryCache.getBy<TopCustomerSupplierDTO>(buildCacheKey("customer_supplier:$direction", id))

    suspend fun fetchTopCustomers(companyId: String): TopCustomerSupplierDTO {
        val customerSuppliers = summaryApi.getTopCustomers(companyId)
        summaryCache.putCustomerSupplier(customerSuppliers, buildCacheKey("customer_supplier", "Customer", companyId))

        return customerSuppliers
    }

    suspend fun fetchTopSuppliers(companyId: String): TopCustomerSupplierDTO {
        val supplier = summaryApi.getTopSuppliers(companyId)
        summaryCache.putCustomerSupplier(supplier, buildCacheKey("customer_supplier", "Supplier", companyId))

        return supplier
    }
}
