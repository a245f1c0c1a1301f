package unnamed

import com.dradenix.billtobox.v2.data.model.StatesResponseDTO
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** States of a country, by the country's display name (StateRepo.fetchAll). */
interface StateApi {
    @GET("/api/frontend/v1/states")
    suspend fun fetchStates(@QueryMap query: Map<String, String>): StatesResponseDTO
}
