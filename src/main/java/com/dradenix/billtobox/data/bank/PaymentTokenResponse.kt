/*
 * Carries the single token string that a payment token response returns under auth_token.
 */
package com.dradenix.billtobox.data.bank

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentTokenResponse(
    @SerializedName("auth_token") val authToken: String
)
