package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * A bank account of the company as GET /api/frontend/payment_accounts lists it (the same keys
 * as data.bank.PaymentAccount), used as the paying account of a document payment.
 */
data class PaymentAccountDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("iban") val iban: String? = null,
    @SerializedName("bic") val bic: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("ibis_account") val ibisAccount: Boolean? = null,
    @SerializedName("alias_name") val aliasName: String? = null,
    @SerializedName("financial_platform") val financialPlatform: FinancialPlatformDTO? = null,
) : PaymentAccountDO
