package unnamed

import com.dradenix.billtobox.v2.data.model.PeppolCodeResponseDTO
import com.dradenix.billtobox.v2.data.model.PeppolMatchesDTO
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Peppol directory (built by PeppolApiBuilder, not by the main Retrofit client): participants
 * searched by an identifier, one participant's details, and the document-type code list.
 */
interface PeppolApi {
    /** Free-text search, e.g. a VAT or company number without its scheme. */
    @GET("search/1.0/json")
    suspend fun searchParticipants(@Query("q") query: String): PeppolMatchesDTO

    /** The entries of one participant identifier. */
    @GET("search/1.0/json")
    suspend fun fetchMatches(@Query("participant") participantId: String): PeppolMatchesDTO

    @GET("codelists/doctypes/json")
    suspend fun fetchCodes(): PeppolCodeResponseDTO
}
