package unnamed


import retrofit2.http.POST
import com.dradenix.billtobox.data.bank.PaymentTokenResponse

interface PaymentTokenApi {
    @sm4
    @POST("/api/frontend/v1/me/micro_frontends/token")
    suspend fun fetchPaymentToken(
        @g54("identifier") identifier: String
    ): PaymentTokenResponse
}
