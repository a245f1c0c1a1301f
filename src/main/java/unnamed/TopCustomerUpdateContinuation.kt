/*
 * Fetches top customers or top suppliers for a cache key, converts them into customer-supplier
 * entries and updates the target field.
 */
package unnamed

import com.dradenix.billtobox.models.statistics.TopCustomerSupplierDTO

suspend fun updateTopCustomers(
    showLoading: Boolean,
    loading: LoadingIndicator?,
    target: FormField,
    owner: FetchSummariesCase,
    cacheKey: String,
) {
        try {
            if (showLoading) loading?.setLoading(true)
            // Only ToCollect reads customers; every other direction reads suppliers.
            val dto: TopCustomerSupplierDTO = if (owner.direction == PaymentDirection.ToCollect)
                owner.summaryRepo.fetchTopCustomers(cacheKey)
            else
                owner.summaryRepo.fetchTopSuppliers(cacheKey)
            val customerSuppliers = owner.summaryFactory.createCustomerSuppliers(dto)
            (target as? Updatable)?.let { it.update(customerSuppliers, false) }
        } catch (e: Throwable) {
            // Logged then rethrown; the finally block still clears the indicator.
            e.printStackTrace()
            throw e
        } finally {
            loading?.setLoading(false)
        }
}
