/*
 * Declares the Retrofit endpoints for bank data: account movements, statement files, payment
 * accounts, balances, events, transfers, token creation and consents. Calls that return a model
 * type directly make Retrofit throw HttpException on a non-2xx status. Calls that return
 * Response<T> hand the status to the caller to check. The leading slash in each path resolves
 * against the host root of the base URL.
 */
package unnamed


import retrofit2.http.FormUrlEncoded
import com.dradenix.billtobox.data.bank.Consents
import com.dradenix.billtobox.data.bank.EventTransfer
import com.dradenix.billtobox.data.bank.Movements
import com.dradenix.billtobox.data.bank.PaymentAccounts
import com.dradenix.billtobox.data.bank.PaymentBalance
import com.dradenix.billtobox.data.bank.PaymentEvents
import com.dradenix.billtobox.data.bank.PaymentTokenResponse
import com.dradenix.billtobox.data.bank.Statement
import com.dradenix.billtobox.data.bank.Statements
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.Response

interface PaymentStatementsApi {

    @GET("/api/v1/account_movements")
    suspend fun getAccountMovements(
        @Query("page") page: Int,
        @Query("payment_account_id") paymentAccountId: String,
        @Query("search") search: String,
        @Query("sort") sort: String,
        @Query("direction") direction: String
    ): Movements

    /**
     * Uses the same endpoint as getAccountMovements but without the search query, so unfiltered
     * sorted pages send no search parameter.
     */
    @GET("/api/v1/account_movements")
    suspend fun getAccountMovementsSorted(
        @Query("page") page: Int,
        @Query("payment_account_id") paymentAccountId: String,
        @Query("sort") sort: String,
        @Query("direction") direction: String
    ): Movements

    @GET("/api/frontend/statement_files")
    suspend fun getStatementFiles(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("iban") iban: String,
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("direction") direction: String,
    ): Statements

    /**
     * Uses the same endpoint as getStatementFiles plus search. Both send the dates, iban, page,
     * sort and direction on every call.
     */
    @GET("/api/frontend/statement_files")
    suspend fun searchStatementFiles(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("iban") iban: String,
        @Query("page") page: Int,
        @Query("search") search: String,
        @Query("sort") sort: String,
        @Query("direction") direction: String,
    ): Statements

    @GET("/api/frontend/statement_files/{id}")
    suspend fun getStatement(
        @Path("id") id: String,
    ): Statement

    @GET("/api/frontend/payment_accounts")
    suspend fun getPaymentAccounts(): Response<PaymentAccounts>

    @GET("/api/frontend/balances/{iban}")
    suspend fun getBalance(
        @Path("iban") iban: String
    ): Response<PaymentBalance>

    @GET("/api/frontend/events")
    suspend fun getPaymentEvents(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("page") page: Int,
    ): Response<PaymentEvents>

    @GET("/api/frontend/transfers/{id}")
    suspend fun getTransfer(
        @Path("id") transferId: String
    ): Response<EventTransfer>

    @FormUrlEncoded
    @POST("/api/frontend/create_token")
    suspend fun createToken(
        @Header("Authorization") authentication: String,
        @Field("enterprise_uuid") enterpriseUUID: String,
        @Field("community_name") communityName: String,
        @Field("vas_uuid") vasUUID: String,
    ): Response<PaymentTokenResponse>

    /**
     * Response<Any> lets the caller check the status without depending on the shape of the body.
     */
    @DELETE("/api/frontend/consents/{iban}")
    suspend fun deleteConsent(
        @Path("iban") iban: String
    ): Response<Any>

    /**
     * The three fields are form-encoded in the body, so this call needs FormUrlEncoded just as
     * createToken does.
     */
    @FormUrlEncoded
    @POST("/api/frontend/consents")
    suspend fun createConsent(
        @Field("iban") iban: String,
        @Field("language") language: String,
        @Field("redirect_url") redirectUrl: String,
    ): Response<Consents>
}
