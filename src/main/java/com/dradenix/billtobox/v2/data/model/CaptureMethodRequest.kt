package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** How documents are paid: the paying account (IBAN or profile), the payment method and currency. */
data class CaptureMethodRequest(
    @SerializedName("iban") val iban: String,
    @SerializedName("payment_method") val paymentMethod: String,
    @SerializedName("currency") val currency: String
)
