/*
 * Retrofit declarations for one company's incoming recycle bin: listing, single and bulk deletion,
 * emptying the bin and restoring an item, all addressed by companyId in the path.
 */
package unnamed


import retrofit2.http.Body
import retrofit2.http.QueryMap
import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.RecycleBinDTO
import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
/**
 * Applied to the whole interface so that generic parameter types such as the Map in getList reach
 * Retrofit's reflection without wildcards.
 */
@JvmSuppressWildcards
interface RecycleBinApi {

    /**
     * The default empty map adds no query parameters. deleteDocument uses DELETE with a
     * documentId, while restoreItem sends PATCH to the same path shape keyed by udr.
     */
    @GET("/api/frontend/v1/me/enterprises/{companyId}/incoming_recycle_bin")
    suspend fun getList(
        @Path("companyId") companyId: String,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any> = emptyMap()
    ): ListDTO<RecycleBinDTO>?

    @DELETE("/api/frontend/v1/me/enterprises/{companyId}/incoming_recycle_bin/{documentId}")
    suspend fun deleteDocument(
        @Path("companyId") companyId: String,
        @Path("documentId") documentId: String
    ): Any?

    @POST("/api/frontend/v1/me/enterprises/{companyId}/incoming_recycle_bin/bulk_delete")
    suspend fun bulkDelete(
        @Path("companyId") companyId: String,
        @Body body: SelectedDocumentRequest
    ): Any?


    @POST("/api/frontend/v1/me/enterprises/{companyId}/incoming_recycle_bin/empty_recycle_bin")
    suspend fun emptyRecycleBin(
        @Path("companyId") companyId: String
    ): Any?


    @PATCH("/api/frontend/v1/me/enterprises/{companyId}/incoming_recycle_bin/{udr}")
    suspend fun restoreItem(
        @Path("companyId") companyId: String,
        @Path("udr") udr: String
    ): Any?
}
