/*
 * Holds one capture record read from JSON by Gson, with its id, optional amount and currency, and
 * an optional list of forwards.
 */
package com.dradenix.billtobox.data.documentCenter

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class CaptureResponse(
    @SerializedName("id") var id: String,
    @SerializedName("amount") var amount: String?,
    @SerializedName("currency") var currency: String?,
    @SerializedName("forwards") var forwards: List<ForwardResponse>?
)
