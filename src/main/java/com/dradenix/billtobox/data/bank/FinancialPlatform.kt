/*
 * A Gson model of a financial platform where every field is nullable and defaults to null, so keys
 * missing from the JSON stay null. Each supports and feature flag is a Boolean?, so it can be
 * true, false or unknown, and callers must handle null.
 */
package com.dradenix.billtobox.data.bank


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class FinancialPlatform (
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("logo_url")
    val logoUrl: String? = null,

    @SerializedName("supports_ais")
    val supportsAis: Boolean? = null,

    @SerializedName("supports_pis")
    val supportsPis: Boolean? = null,

    @SerializedName("pxg_statements_generation")
    val pxgStatementsGeneration: Boolean? = null,

    @SerializedName("ais_live_balances")
    val aisLiveBalances: Boolean? = null,

    @SerializedName("financial_platform_id")
    val financialPlatformId: String? = null
)
