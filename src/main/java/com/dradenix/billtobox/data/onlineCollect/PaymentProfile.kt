package com.dradenix.billtobox.data.onlineCollect

import com.google.gson.annotations.SerializedName
import unnamed.DataModel

/**
 * Both fields are non-null vals, so instances stay unchanged after creation.
 */
@DataModel
data class PaymentProfile(
    @SerializedName("logo_url") val logoUrl: String,
    @SerializedName("profile_identifier") val profileIdentifier: String
)
