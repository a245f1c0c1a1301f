package unnamed

import com.dradenix.billtobox.v2.data.model.LanguagesDTO
import retrofit2.http.GET

interface ReferenceDataApi {
    @GET("/api/frontend/v1/registration/languages")
    suspend fun getLanguages(): LanguagesDTO

    /**
     * The response body is decoded directly into a map of string keys to string values.
     */
    @GET("/api/frontend/v1/countries")
    suspend fun getCountryMap(): Map<String, String>

    suspend fun getCountries(): Map<String, String>
}
