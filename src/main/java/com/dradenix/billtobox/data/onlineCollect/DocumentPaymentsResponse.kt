package com.dradenix.billtobox.data.onlineCollect

import unnamed.Alias
import unnamed.DataModel

/**
 * The items list itself is non-null, but it may be empty.
 */
@DataModel
data class DocumentPaymentsResponse(
    @Alias("items") var items: List<DocumentPaymentResponse>
)
