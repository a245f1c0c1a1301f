package com.dradenix.billtobox.data.bank

import unnamed.fpa
import unnamed.g23

/**
 * Only id is non-null; every other field, including amount and the three dates kept as raw
 * strings, may be null.
 */
@g23
data class Movement(
    @field:fpa("id") val id: String,
    @field:fpa("booking_date") val bookingDate: String?,
    @field:fpa("value_date") val valueDate: String?,
    @field:fpa("reference_date") val referenceDate: String?,
    @field:fpa("amount") val amount: Double?,
    @field:fpa("currency") val currency: String?,
    @field:fpa("counterparty_name") val counterpartyName: String?,
    @field:fpa("counterparty_account") val counterpartyAccount: String?,
    @field:fpa("reference") val reference: String?,
    @field:fpa("reference_type") val referenceType: String?,
)
