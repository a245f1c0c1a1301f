/*
 * Gson model of one online-collection flag: a nullable boolean with an optional message.
 */
package com.dradenix.billtobox.data.company

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class OnlineCollectFeature (
        @SerializedName("value")
        var value: Boolean?,
        @SerializedName("message")
        var message: String?
)
