package unnamed

import com.dradenix.billtobox.v2.data.model.ClassificationCodeDTO
import com.dradenix.billtobox.v2.data.model.ListDTO
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The service classification codes an invoice line can carry (the lines' "[type] code" field).
 */
interface ClassificationCodeApi {

    /**
     * One page of the codes whose code or description contains [search].
     */
    @GET("/api/frontend/v1/me/service_classification_codes")
    suspend fun search(
        @Query("search") search: String,
        @Query("page") page: Int
    ): ListDTO<ClassificationCodeDTO>
}
