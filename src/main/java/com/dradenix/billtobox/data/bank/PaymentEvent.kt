package com.dradenix.billtobox.data.bank

import unnamed.Alias
import unnamed.Serializable

/**
 * Only currency has a default, so it alone may be left out when constructing this. The amount is a
 * Float, so binary rounding applies, and dates stay strings here.
 */
@Serializable
data class PaymentEvent(
    @Alias("id") val id: String,
    @Alias("event_key") val eventKey: String,
    @Alias("user_name") val userName: String?,
    @Alias("total_amount") val totalAmount: Float,
    @Alias("total_count") val totalCount: Int,
    @Alias("event_date") val eventDate: String,
    @Alias("ibis_iban") val ibisIban: String?,
    @Alias("psd2_iban") val psd2Iban: String?,
    @Alias("transfer_id") val transferId: String?,
    @Alias("transfer_type") val transferType: String?,
    @Alias("currency") val currency: String? = null
)
