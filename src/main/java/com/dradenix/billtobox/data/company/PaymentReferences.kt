/*
 * Gson model that holds a single nullable payment reference under the JSON key reference.
 */
package com.dradenix.billtobox.data.company

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class PaymentReferences(
        @SerializedName("reference")
        var reference: String?
)
