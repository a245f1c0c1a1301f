package unnamed

import com.dradenix.billtobox.models.statistics.StatisticGraphDTO
import com.dradenix.billtobox.models.statistics.StatisticsDTO
import com.dradenix.billtobox.models.statistics.TopCustomerSupplierDTO
import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.TopTaskDTO
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The dashboard's figures of one company (the statistics endpoints BillToBoxApi declares too):
 * the aging summary, the monthly chart, the latest tasks and the top customers and suppliers.
 * Built by Retrofit (SummaryCacheSingleFactory) and read through SummaryRepo.
 */
interface SummaryApi {

    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/financial/statistics/aging")
    suspend fun getSummary(@Path("enterpriseId") enterpriseId: String): StatisticsDTO

    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/financial/statistics")
    suspend fun getChart(@Path("enterpriseId") enterpriseId: String): List<StatisticGraphDTO>

    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/tasks/latest?items=5")
    suspend fun getTasks(@Path("enterpriseId") enterpriseId: String): ListDTO<TopTaskDTO>

    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/customers/top")
    suspend fun getTopCustomers(@Path("enterpriseId") enterpriseId: String): TopCustomerSupplierDTO

    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/suppliers/top")
    suspend fun getTopSuppliers(@Path("enterpriseId") enterpriseId: String): TopCustomerSupplierDTO
}
