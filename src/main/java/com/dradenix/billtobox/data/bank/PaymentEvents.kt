/*
 * Wraps the list of payment events found under the items key.
 */
package com.dradenix.billtobox.data.bank

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentEvents(@SerializedName("items") val items: List<PaymentEvent>)
