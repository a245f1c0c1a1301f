/*
 * Pairs an account's IBAN with its BIC; either may be null.
 */
package com.dradenix.billtobox.data.bank

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class StatementIban(
    @SerializedName("iban") val iban: String?,
    @SerializedName("bic") val bic: String?
)
