package com.dradenix.billtobox.data.onlineCollect

import unnamed.Alias
import androidx.annotation.Keep

/**
 * The items list itself is non-null, but it may be empty.
 */
@Keep
data class DocumentPaymentsResponse(
    @Alias("items") var items: List<DocumentPaymentResponse>
)
