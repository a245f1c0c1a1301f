/*
 * Retrofit declaration for fetching an enterprise's outgoing archive as a ListDTO of
 * InvoiceNumberDTO.
 */
package unnamed


import retrofit2.http.GET
import retrofit2.http.Path
import com.dradenix.billtobox.v2.data.model.InvoiceNumberDTO
import com.dradenix.billtobox.v2.data.model.ListDTO
import retrofit2.http.QueryMap
interface InvoiceArchiveApi {
    /**
     * enterpriseID fills the path segment. Query map values are sent as given because encoded =
     * true, so callers must pre-encode them.
     */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseID}/archive/outgoing")
    @JvmSuppressWildcards
    suspend fun listOutgoingArchive(
        @Path("enterpriseID") enterpriseID: String,
        @QueryMap(encoded = true) query: Map<String, Any>
    ): ListDTO<InvoiceNumberDTO>
}
