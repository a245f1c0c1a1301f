package unnamed

import com.dradenix.billtobox.data.bank.PaymentTokenResponse

interface PaymentTokenApi {
    @sm4
    @cl8("/api/frontend/v1/me/micro_frontends/token")
    suspend fun fetchPaymentToken(
        @g54("identifier") identifier: String
    ): PaymentTokenResponse
}
