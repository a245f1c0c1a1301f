package com.dradenix.billtobox.data.onlineCollect

import unnamed.Alias
import unnamed.DataModel

/**
 * Holds one non-null authToken, declared val so it cannot be reassigned.
 */
@DataModel
data class OnlineCollectTokenResponse(
    @Alias("auth_token") val authToken: String
)
