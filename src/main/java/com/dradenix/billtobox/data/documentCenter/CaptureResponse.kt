package com.dradenix.billtobox.data.documentCenter

import unnamed.Alias
import androidx.annotation.Keep

/**
 * Only id is non-null; amount, currency and forwards may be absent.
 */
@Keep
data class CaptureResponse(
    @Alias("id") var id: String,
    @Alias("amount") var amount: String?,
    @Alias("currency") var currency: String?,
    @Alias("forwards") var forwards: List<ForwardResponse>?
)
