package com.dradenix.billtobox.data.documentCenter

import unnamed.Alias
import androidx.annotation.Keep

/**
 * upDocRef is required; amount and currency are nullable strings, not numbers.
 */
@Keep
data class ForwardResponse(
    @Alias("up_doc_ref") var upDocRef: String,
    @Alias("amount") var amount: String?,
    @Alias("currency") var currency: String?
)
