package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * A currency a document may be in: its code (EUR) and name (Euro).
 */
data class CurrencyDTO(
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null
)
