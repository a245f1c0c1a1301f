package com.dradenix.billtobox.data.bank

import unnamed.fpa
import unnamed.g23

/**
 * id, iban and ibisAccount have no defaults and must be supplied; every other field defaults to
 * null, and a null isPxgRegistered is distinct from false.
 */
@g23
data class PaymentAccount(
    @field:fpa("id") val id: String,
    @field:fpa("iban") val iban: String,
    @field:fpa("bic") val bic: String? = null,
    @field:fpa("rib_number") val ribNumber: String? = null,
    @field:fpa("consent_expiration_date") val consentExpirationDate: String? = null,
    @field:fpa("consent_creation_date") val consentCreationDate: String? = null,
    @field:fpa("ibis_account") val ibisAccount: Boolean,
    @field:fpa("financial_platform") val financialPlatform: FinancialPlatform? = null,
    @field:fpa("alias_name") val aliasName: String? = null,
    @field:fpa("unsupported_reason") val unsupportedReason: String? = null,
    @field:fpa("currency") val currency: String? = null,
    @field:fpa("is_pxg_registered") val isPxgRegistered: Boolean? = null,
)
