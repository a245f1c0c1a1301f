/*
 * Holds a balance whose value stays a string as read, next to its currency.
 */
package com.dradenix.billtobox.data.bank


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class PaymentBalance(
    @field:SerializedName("value") val value: String,
    @field:SerializedName("currency") val currency: String
)
