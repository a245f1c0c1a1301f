package com.dradenix.billtobox.data.documentCenter

import unnamed.Alias
import unnamed.DataModel

/**
 * Only id is non-null; amount, currency and forwards may be absent.
 */
@DataModel
data class CaptureResponse(
    @Alias("id") var id: String,
    @Alias("amount") var amount: String?,
    @Alias("currency") var currency: String?,
    @Alias("forwards") var forwards: List<ForwardResponse>?
)
