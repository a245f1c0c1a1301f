package com.dradenix.billtobox.data.onlineCollect

import unnamed.Alias
import androidx.annotation.Keep

/**
 * Both fields are non-null vals, so instances stay unchanged after creation.
 */
@Keep
data class PaymentProfile(
    @Alias("logo_url") val logoUrl: String,
    @Alias("profile_identifier") val profileIdentifier: String
)
