/*
 * Declares Retrofit suspend calls for one company's alerts, covering the notifications count, a
 * paged alert list, and deleting or archiving alerts. The company id fills the path, and the
 * delete and archive calls send their alert lists as a JSON map body.
 */
package unnamed


import retrofit2.http.Body
import com.dradenix.billtobox.v2.data.model.AlertDTO
import com.dradenix.billtobox.v2.data.model.CountDTO
import com.dradenix.billtobox.v2.data.model.ListDTO
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Stops Kotlin from emitting wildcard types for the generic body maps, so Retrofit sees plain
 * parameter types.
 */
@JvmSuppressWildcards
interface AlertApi {
    @GET("/api/frontend/v1/me/enterprises/{companyId}/alerts/notifications_count")
    suspend fun getNotificationsCount(@Path("companyId") companyId: String): CountDTO

    @GET("/api/frontend/v1/me/enterprises/{companyId}/alerts")
    suspend fun getList(
        @Path("companyId") companyId: String,
        @Query("page") page: Int = 1,
        @Query("archived") archived: Boolean = false
    ): ListDTO<AlertDTO>

    @HTTP(
        method = "DELETE",
        path = "/api/frontend/v1/me/enterprises/{companyId}/alerts/delete",
        hasBody = true
    )
    suspend fun deleteAlerts(
        @Path("companyId") companyId: String,
        @Body body: Map<String, List<String>>
    ): Any

    @POST("/api/frontend/v1/me/enterprises/{companyId}/alerts/archive")
    suspend fun archiveAlerts(
        @Path("companyId") companyId: String,
        @Body body: Map<String, List<String>>
    ): Any
}
