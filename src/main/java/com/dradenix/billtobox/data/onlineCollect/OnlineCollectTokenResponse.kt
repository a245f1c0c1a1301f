package com.dradenix.billtobox.data.onlineCollect

import unnamed.Alias
import androidx.annotation.Keep

/**
 * Holds one non-null authToken, declared val so it cannot be reassigned.
 */
@Keep
data class OnlineCollectTokenResponse(
    @Alias("auth_token") val authToken: String
)
