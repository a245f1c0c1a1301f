/*
 * Wraps the list of payable documents found under the JSON key items.
 */
package com.dradenix.billtobox.data.onlineCollect

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class DocumentPaymentsResponse(
    @SerializedName("items") var items: List<DocumentPaymentResponse>
)
