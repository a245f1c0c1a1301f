/*
 * Retrofit endpoint that posts the identifier as a form-encoded field and returns the parsed
 * payment token response.
 */
package unnamed


import retrofit2.http.POST
import com.dradenix.billtobox.data.bank.PaymentTokenResponse
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field

interface PaymentTokenApi {
    @FormUrlEncoded
    @POST("/api/frontend/v1/me/micro_frontends/token")
    suspend fun fetchPaymentToken(
        @Field("identifier") identifier: String
    ): PaymentTokenResponse
}
