package com.dradenix.billtobox.data.bank

import unnamed.Alias
import unnamed.Serializable

/**
 * The IBAN and BIC are nullable independently of each other.
 */
@Serializable
data class StatementIban(
    @Alias("iban") val iban: String?,
    @Alias("bic") val bic: String?
)
