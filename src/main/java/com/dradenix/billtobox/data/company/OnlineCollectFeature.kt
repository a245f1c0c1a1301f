package com.dradenix.billtobox.data.company

import com.google.gson.annotations.SerializedName
import unnamed.DataModel

/**
 * Both fields are nullable, so a null value differs from false.
 */
@DataModel
data class OnlineCollectFeature (
        @SerializedName("value")
        var value: Boolean?,
        @SerializedName("message")
        var message: String?
)
