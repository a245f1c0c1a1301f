package com.dradenix.billtobox.data.company

import unnamed.Alias
import androidx.annotation.Keep

/**
 * Wraps a single reference string, which may be null.
 */
@Keep
data class PaymentReferences(
        @Alias("reference")
        var reference: String?
)
