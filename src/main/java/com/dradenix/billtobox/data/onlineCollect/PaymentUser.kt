package com.dradenix.billtobox.data.onlineCollect

import unnamed.Alias
import androidx.annotation.Keep

/**
 * All five fields are required non-null vals and none has a default.
 */
@Keep
data class PaymentUser(
    @Alias("first_name") val firstName: String,
    @Alias("last_name") val lastName: String,
    @Alias("email") val email: String,
    @Alias("language") val language: String,
    @Alias("active_enterprise_id") val activeEnterpriseId: String
)
