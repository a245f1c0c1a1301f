package com.dradenix.billtobox.data.bank

import unnamed.Alias
import unnamed.Serializable

/**
 * The list under "items" and each of its elements are non-nullable.
 */
@Serializable
data class PaymentEvents(@Alias("items") val items: List<PaymentEvent>)
