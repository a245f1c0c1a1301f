package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * The bank or payment platform that holds a payment account (keys as in
 * data.bank.FinancialPlatform).
 */
data class FinancialPlatformDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("logo_url") val logoURL: String? = null,
)
