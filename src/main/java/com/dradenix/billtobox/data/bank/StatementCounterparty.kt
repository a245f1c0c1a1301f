package com.dradenix.billtobox.data.bank

import unnamed.Alias
import unnamed.Serializable

/**
 * Every field may be null, including the nested IBAN object.
 */
@Serializable
data class StatementCounterparty(
    @Alias("name") val name: String?,
    @Alias("street") val street: String?,
    @Alias("zip_city") val zipCity: String?,
    @Alias("country") val country: String?,
    @Alias("iban") val iban: StatementIban?
)
