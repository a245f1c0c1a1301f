package unnamed

import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.ReceivedFileDTO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The files a company received (the preportal), page by page; newest first unless sorted. */
interface ReceivedFilesApi {

    /** A null search or sort is left out of the query. */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/preportal_documents")
    suspend fun getReceivedFiles(
        @Path("enterpriseId") enterpriseId: String,
        @Query("page") page: Int,
        @Query("search") search: String? = null,
        @Query("sort") sort: String? = null,
        @Query("direction") direction: String? = null,
    ): ListDTO<ReceivedFileDTO>
}
