/*
 * Pairs a profile identifier with the URL of its logo, and both are non-null strings.
 */
package com.dradenix.billtobox.data.onlineCollect

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class PaymentProfile(
    @SerializedName("logo_url") val logoUrl: String,
    @SerializedName("profile_identifier") val profileIdentifier: String
)
