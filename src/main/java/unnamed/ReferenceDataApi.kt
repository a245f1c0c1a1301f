package unnamed

import retrofit2.http.GET

interface ReferenceDataApi {
    @GET("/api/frontend/v1/registration/languages")
    suspend fun getLanguages(): LanguageSettings

    /**
     * The response body is decoded directly into a map of string keys to string values.
     */
    @GET("/api/frontend/v1/countries")
    suspend fun getCountries(): Map<String, String>

    /** Language code -> display name, from Remote Config (not a backend call). */
    suspend fun getLanguageNames(): MutableMap<String, String>
}
