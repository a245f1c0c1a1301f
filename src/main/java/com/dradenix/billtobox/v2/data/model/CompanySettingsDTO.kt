package com.dradenix.billtobox.v2.data.model

import com.dradenix.billtobox.data.company.Iban
import com.google.gson.annotations.SerializedName

/**
 * The settings of the selected company as the company settings screen edits them: country and
 * state, language, preferred document format, IBANs and company identifiers.
 */
data class CompanySettingsDTO(
    @SerializedName("country") val country: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("setting") val setting: String? = null,
    @SerializedName("iban") val iban: List<Iban>? = null,
    @SerializedName("identifier_value") val identifierValue: String? = null,
    @SerializedName("uen") val uen: Map<String, String>? = null
)
