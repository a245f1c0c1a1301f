@file:JvmName("PaymentTokens")

package unnamed

/**
 * The session token of the payment host (the "statements" micro-frontend token of the main host).
 * It lives in memory only: a request without it gets a 401, and the bank repository then fetches
 * a new one (BankAccountRepoImpl.refreshToken) and repeats the request once.
 */
private object PaymentTokenHolder {
    @Volatile
    var token: String = ""
}

/** Keeps [token] as the payment host's token for the requests that follow. */
fun UserRepository.updatePaymentToken(token: String) {
    PaymentTokenHolder.token = token
}

/** The payment host's token, empty before the first one was fetched. */
fun UserRepository.getAccessToken(): String = PaymentTokenHolder.token
