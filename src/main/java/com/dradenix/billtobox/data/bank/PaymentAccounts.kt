package com.dradenix.billtobox.data.bank

import unnamed.fpa
import unnamed.g23

/**
 * Unlike Movements, this carries no total count; the list may be empty.
 */
@g23
data class PaymentAccounts(
    @field:fpa("items") val items: List<PaymentAccount>
)
