/*
 * Describes one payment account read from JSON; id, iban and ibisAccount have no defaults, consent
 * dates stay raw strings, and financialPlatform nests another serialized type.
 */
package com.dradenix.billtobox.data.bank


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * With no no-arg constructor, Gson builds this without calling the constructor, so the null
 * defaults are skipped and a missing id or iban stays null despite its type.
 */
@Keep
data class PaymentAccount(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("iban") val iban: String,
    @field:SerializedName("bic") val bic: String? = null,
    @field:SerializedName("rib_number") val ribNumber: String? = null,
    @field:SerializedName("consent_expiration_date") val consentExpirationDate: String? = null,
    @field:SerializedName("consent_creation_date") val consentCreationDate: String? = null,
    @field:SerializedName("ibis_account") val ibisAccount: Boolean,
    @field:SerializedName("financial_platform") val financialPlatform: FinancialPlatform? = null,
    @field:SerializedName("alias_name") val aliasName: String? = null,
    @field:SerializedName("unsupported_reason") val unsupportedReason: String? = null,
    @field:SerializedName("currency") val currency: String? = null,
    @field:SerializedName("is_pxg_registered") val isPxgRegistered: Boolean? = null,
)
