package com.dradenix.billtobox.data.bank

import unnamed.Alias
import unnamed.Serializable

/**
 * A single non-nullable token is the whole payload.
 */
@Serializable
data class PaymentTokenResponse(
    @Alias("auth_token") val authToken: String
)
