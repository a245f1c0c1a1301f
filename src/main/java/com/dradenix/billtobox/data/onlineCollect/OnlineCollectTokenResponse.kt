package com.dradenix.billtobox.data.onlineCollect

import com.google.gson.annotations.SerializedName
import unnamed.DataModel

/**
 * Holds one non-null authToken, declared val so it cannot be reassigned.
 */
@DataModel
data class OnlineCollectTokenResponse(
    @SerializedName("auth_token") val authToken: String
)
