package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of a company's member_ibans_attributes when the company details are saved: a new
 * account has no id, an account to remove carries _destroy.
 */
data class UpdateIBANRequest(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("iban") val iban: String? = null,
    @SerializedName("account_number") val accountNumber: String? = null,
    @SerializedName("bank_code") val bankCode: String? = null,
    @SerializedName("rib_number") val ribNumber: String? = null,
    @SerializedName("ibis") val ibis: Boolean? = null,
    @SerializedName("bic") val bic: String? = null,
    @SerializedName("_destroy") val _destroy: Int? = null
)
