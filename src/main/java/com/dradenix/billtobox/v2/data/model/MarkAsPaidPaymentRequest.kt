package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The `payment` of a mark-as-paid request: the amount paid and its date. [markAsPaid] is sent for
 * purchases (true) and left out for sales, whose document is archived as paid.
 */
@Keep
data class MarkAsPaidPaymentRequest(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("payment_date")
    val paymentDate: String?,
    @SerializedName("mark_as_paid")
    val markAsPaid: Boolean?,
)
