package com.dradenix.billtobox.data.company

import unnamed.Alias
import unnamed.DataModel

/**
 * Wraps a single reference string, which may be null.
 */
@DataModel
data class PaymentReferences(
        @Alias("reference")
        var reference: String?
)
