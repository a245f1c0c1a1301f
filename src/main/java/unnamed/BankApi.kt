/*
 * Declares Retrofit suspend endpoints for the frontend bank features: listing, updating and
 * deleting payment accounts, creating and deleting consents by IBAN, reading transfers, paged
 * payment events and balances, and requesting an online collect token. Each call suspends until
 * its response is converted into the declared type.
 */
package unnamed


import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.QueryMap
import com.dradenix.billtobox.data.bank.Consents
import com.dradenix.billtobox.data.bank.EventTransfer
import com.dradenix.billtobox.data.bank.PaymentAccounts
import com.dradenix.billtobox.data.bank.PaymentEvent
import com.dradenix.billtobox.data.onlineCollect.OnlineCollectTokenResponse
import com.dradenix.billtobox.v2.data.model.BalanceDTO
import com.dradenix.billtobox.v2.data.model.ListDTO
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
/**
 * Keeps wildcards off generic types such as the Map parameters, so Retrofit sees their exact
 * types.
 */
@JvmSuppressWildcards
interface BankApi {

    @GET("/api/frontend/payment_accounts")
    suspend fun getPaymentAccounts(): PaymentAccounts

    /**
     * Sends the three fields as a form-encoded body rather than JSON.
     */
    @FormUrlEncoded
    @POST("/api/frontend/consents")
    suspend fun createConsent(
        @Field("iban") iban: String,
        @Field("language") language: String,
        @Field("redirect_url") redirectUrl: String,
    ): Consents

    @GET("/api/frontend/transfers/{id}")
    suspend fun getTransfer(@Path("id") transferId: String): EventTransfer

    @DELETE("/api/frontend/payment_accounts/{id}")
    suspend fun deletePaymentAccount(@Path("id") id: String)

    @DELETE("/api/frontend/consents/{iban}")
    suspend fun deleteConsent(@Path("iban") iban: String): Any

    /**
     * The identifier query is fixed in the path, so this call takes no parameters.
     */
    @POST("/api/frontend/v1/me/micro_frontends/token?identifier=online_collect_services")
    suspend fun getOnlineCollectToken(): OnlineCollectTokenResponse

    /**
     * Each queryMap entry becomes its own query parameter, and page is appended separately.
     */
    @GET("/api/frontend/events")
    suspend fun getPaymentEvents(
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>,
        @Query("page") page: Int,
    ): ListDTO<PaymentEvent>

    @PUT("/api/frontend/payment_accounts/{id}")
    suspend fun updatePaymentAccount(
        @Path("id") bankId: String,
        @Body body: Map<String, String?>,
    ): Any

    @GET("/api/frontend/balances/{iban}")
    suspend fun getBalance(@Path("iban") iban: String): BalanceDTO
}
