package com.dradenix.billtobox.data.onlineCollect

import com.google.gson.annotations.SerializedName
import unnamed.DataModel

/**
 * The items list itself is non-null, but it may be empty.
 */
@DataModel
data class DocumentPaymentsResponse(
    @SerializedName("items") var items: List<DocumentPaymentResponse>
)
