package unnamed

import com.dradenix.billtobox.data.bank.PaymentTokenResponse
import retrofit2.Response

/**
 * The token that signs the user in to the online-collect service's pages (micro-frontend token
 * of the main host), answered as the Response so callers can tell a 401 from other failures.
 */
class TokenRepository(private val paymentTokenApi: PaymentTokenApi) {

    suspend fun createToken(): Response<PaymentTokenResponse> = asResponse {
        paymentTokenApi.fetchPaymentToken(IDENTIFIER)
    }

    private companion object {
        const val IDENTIFIER = "online_collect_services"
    }
}
