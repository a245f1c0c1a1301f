/*
 * Wraps the list of payment accounts found under the JSON items key.
 */
package com.dradenix.billtobox.data.bank


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class PaymentAccounts(
    @field:SerializedName("items") val items: List<PaymentAccount>
)
