/*
 * Declares the Retrofit endpoints for billing. Two POSTs fetch micro-frontend tokens and differ
 * only in their identifier query. One GET reads a maintenance schedule.
 */
package unnamed


import retrofit2.http.GET
import retrofit2.http.POST
import com.dradenix.billtobox.data.bank.PaymentTokenResponse
import com.dradenix.billtobox.data.misc.MaintenanceScheduleResponse
import com.dradenix.billtobox.data.onlineCollect.OnlineCollectTokenResponse
import retrofit2.Response

interface BillingApi {

    @POST("/api/frontend/v1/me/micro_frontends/token?identifier=statements")
    suspend fun getPaymentToken(): Response<PaymentTokenResponse>

    /**
     * The absolute URL bypasses the Retrofit base URL. Because the body is returned without a
     * Response wrapper, a non-2xx reply throws instead of being returned.
     */
    @GET("https://maintenance.example/api/v1/maintenance")
    suspend fun getMaintenanceSchedule(): MaintenanceScheduleResponse

    @POST("/api/frontend/v1/me/micro_frontends/token?identifier=online_collect_services")
    suspend fun getOnlineCollectToken(): Response<OnlineCollectTokenResponse>
}
