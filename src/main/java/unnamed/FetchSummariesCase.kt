package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The cards of one dashboard tab (to pay or to collect) of the selected company: the aging
 * summary, the monthly chart, the latest tasks and the top suppliers (to pay) or customers (to
 * collect). Each card is a holder that shows a spinner while its part loads; [summaries] gives
 * the cards again once all parts are in.
 */
class FetchSummariesCase(
    private val companyRepo: CompanyRepo,
    val summaryRepo: SummaryRepo,
    val summaryFactory: SummaryFactory,
    private val scope: CoroutineScope,
    val direction: PaymentDirection,
) {
    private val statistic = summaryFactory.createSummaryHolder()
    private val chart = summaryFactory.createBarChartPlaceholder()
    private val tasks = summaryFactory.createTasksPlaceholder()
    private val customerSuppliers = summaryFactory.createSummaryPlaceholder()

    private val cards: List<FormField> get() = listOf(statistic, chart, tasks, customerSuppliers)

    private val summariesLiveData = MutableLiveData<List<FormField>>(cards)

    val summaries: LiveData<List<FormField>> get() = summariesLiveData

    // The company the cards were last fetched for.
    private var fetchedCompanyId: String? = null

    /**
     * True when another company is selected than at the last fetch, or when one of the cached
     * parts has expired.
     */
    suspend fun shouldFetch(): Boolean {
        val companyId = companyRepo.getSelectedCompanyId() ?: return false
        if (companyId != fetchedCompanyId) return true
        return summaryRepo.isSummaryExpired(companyId) ||
            summaryRepo.isChartExpired(companyId) ||
            summaryRepo.isTaskExpired(companyId)
    }

    /**
     * Fetches the four parts side by side; a part that fails keeps what its card showed. With no
     * selected company nothing is fetched.
     */
    suspend operator fun invoke() {
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        val showLoading = companyId != fetchedCompanyId
        fetchedCompanyId = companyId
        coroutineScope {
            launch { runCatching { updateStatistics(showLoading, statistic as? LoadingIndicator, statistic, this@FetchSummariesCase, companyId) } }
            launch { runCatching { updateSummaryList(showLoading, chart as? LoadingIndicator, chart, this@FetchSummariesCase, companyId) } }
            launch { runCatching { updateListDto(showLoading, tasks as? LoadingIndicator, tasks, this@FetchSummariesCase, companyId) } }
            launch { runCatching { updateTopCustomers(showLoading, customerSuppliers as? LoadingIndicator, customerSuppliers, this@FetchSummariesCase, companyId) } }
        }
        summariesLiveData.postValue(cards)
    }

}
