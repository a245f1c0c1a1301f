package unnamed


import retrofit2.http.GET
import retrofit2.http.Path
import com.dradenix.billtobox.v2.data.model.InvoiceNumberDTO
import com.dradenix.billtobox.v2.data.model.ListDTO
import unnamed.hi9
import unnamed.jk6
/**
 * Lists the outgoing archive of one enterprise; query entries are sent with encoded = true.
 */
interface InvoiceArchiveApi {
    @GET("/api/frontend/v1/me/enterprises/{enterpriseID}/archive/outgoing")
    @jk6
    suspend fun listOutgoingArchive(
        @Path("enterpriseID") enterpriseID: String,
        @hi9(encoded = true) query: Map<String, Any>
    ): ListDTO<InvoiceNumberDTO>
}
