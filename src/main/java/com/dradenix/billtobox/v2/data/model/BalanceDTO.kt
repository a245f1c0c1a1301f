package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The balance of a bank account: its amount and currency code. */
data class BalanceDTO(
    @SerializedName("value") val value: Double?,
    @SerializedName("currency") val currency: String?,
)
