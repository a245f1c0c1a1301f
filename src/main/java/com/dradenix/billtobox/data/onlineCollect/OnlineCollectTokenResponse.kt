/*
 * Carries the single auth_token string read from a JSON response.
 */
package com.dradenix.billtobox.data.onlineCollect

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class OnlineCollectTokenResponse(
    @SerializedName("auth_token") val authToken: String
)
