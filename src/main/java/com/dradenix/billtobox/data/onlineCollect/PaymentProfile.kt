package com.dradenix.billtobox.data.onlineCollect

import unnamed.Alias
import unnamed.DataModel

/**
 * Both fields are non-null vals, so instances stay unchanged after creation.
 */
@DataModel
data class PaymentProfile(
    @Alias("logo_url") val logoUrl: String,
    @Alias("profile_identifier") val profileIdentifier: String
)
