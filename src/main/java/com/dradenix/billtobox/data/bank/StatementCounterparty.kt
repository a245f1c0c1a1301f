/*
 * Holds a statement counterparty's name, street, combined zip and city, country and nested IBAN
 * with BIC; every field is nullable.
 */
package com.dradenix.billtobox.data.bank

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class StatementCounterparty(
    @SerializedName("name") val name: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("zip_city") val zipCity: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("iban") val iban: StatementIban?
)
