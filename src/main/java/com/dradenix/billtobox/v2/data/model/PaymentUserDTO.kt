package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The user of the payment service (GET /api/frontend/users): who pays, and in which language. */
data class PaymentUserDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("language") val language: String? = null
)
