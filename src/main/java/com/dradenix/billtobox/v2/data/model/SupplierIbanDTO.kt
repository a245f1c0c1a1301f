package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * One IBAN of a supplier to pay, and whether it is the supplier's primary one.
 */
data class SupplierIbanDTO(
    @SerializedName("iban") val iban: String? = null,
    @SerializedName("primary") val primary: Boolean? = null
)
