package unnamed

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Response

/**
 * GdprHtmlApi is the Retrofit API interface for GDPR operations.
 *
 * This interface defines endpoints for fetching GDPR-related content.
 */
interface GdprHtmlApi {

    /**
     * Fetches the GDPR HTML content for a specific version and language.
     *
     * @param version The requested GDPR version.
     * @param lang The language code for the requested HTML content.
     * @return ApiResponse containing the HTML string.
     */
    @GET("/api/frontend/v1/gdpr/html")
    suspend fun fetchGdprHtml(
        @Query("version") version: String,
        @Query("lang") lang: String
    ): Response<String>
}
