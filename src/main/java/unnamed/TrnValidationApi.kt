/*
 * Validates a trade registration number by country code and number, returning a nullable string
 * map.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

@ApiService
interface TrnValidationApi {
    @GET("/api/frontend/v1/me/validate_trn")
    suspend fun validateTrn(
        @Query("country_code") countryCode: String,
        @Query("uen_number") uenNumber: String
    ): Map<String, String>?
}
