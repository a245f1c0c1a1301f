/*
 * One forward within a capture, keyed by up_doc_ref, with an optional amount and currency kept as
 * raw strings.
 */
package com.dradenix.billtobox.data.documentCenter

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ForwardResponse(
    @SerializedName("up_doc_ref") var upDocRef: String,
    @SerializedName("amount") var amount: String?,
    @SerializedName("currency") var currency: String?
)
