/*
 * Holds one payment event read from JSON under Gson's snake_case keys; kotlinx.serialization
 * ignores those names and matches the property names instead.
 */
package com.dradenix.billtobox.data.bank

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only currency has a default, so it alone may be left out when constructing or when decoding with
 * kotlinx.serialization.
 */
@Serializable
data class PaymentEvent(
    @SerializedName("id") val id: String,
    @SerializedName("event_key") val eventKey: String,
    @SerializedName("user_name") val userName: String?,
    @SerializedName("total_amount") val totalAmount: Float,
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("event_date") val eventDate: String,
    @SerializedName("ibis_iban") val ibisIban: String?,
    @SerializedName("psd2_iban") val psd2Iban: String?,
    @SerializedName("transfer_id") val transferId: String?,
    @SerializedName("transfer_type") val transferType: String?,
    @SerializedName("currency") val currency: String? = null
)
