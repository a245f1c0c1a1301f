package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The answer to a payment order: the page the payer goes to, and the bulk payment it made. */
data class PayDocumentsDTO(
    @SerializedName("pay_url") val payUrl: String? = null,
    @SerializedName("bulk_payment_id") val bulkPaymentId: String? = null
)
