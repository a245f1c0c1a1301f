package com.dradenix.billtobox.data.bank

import unnamed.fpa
import unnamed.g23

/**
 * value is kept as a String rather than a number; both fields are non-null.
 */
@g23
data class PaymentBalance(
    @field:fpa("value") val value: String,
    @field:fpa("currency") val currency: String
)
