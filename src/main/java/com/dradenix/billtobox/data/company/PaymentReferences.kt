package com.dradenix.billtobox.data.company

import com.google.gson.annotations.SerializedName
import unnamed.DataModel

/**
 * Wraps a single reference string, which may be null.
 */
@DataModel
data class PaymentReferences(
        @SerializedName("reference")
        var reference: String?
)
