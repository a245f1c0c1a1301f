package com.dradenix.billtobox.v2.data.model

import com.dradenix.billtobox.data.company.Iban
import com.google.gson.annotations.SerializedName

/**
 * The settings of the selected company as the company settings screen edits them: the company's
 * name, address, contact and images, country and state, language, IBANs, company identifiers and
 * its [setting] block (the keys CompanyRepo.updateCompany sends back under enterprise[...] and
 * setting[...]).
 */
data class CompanySettingsDTO(
    @SerializedName("country") val country: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("setting") val setting: CompanySettingDTO? = null,
    @SerializedName("iban") val iban: List<Iban>? = null,
    @SerializedName("identifier_value") val identifierValue: String? = null,
    @SerializedName("uen") val uen: Map<String, String>? = null,
    @SerializedName("client_id") val clientID: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("street") val street: String? = null,
    @SerializedName("street_2") val street2: String? = null,
    @SerializedName("street_3") val street3: String? = null,
    @SerializedName("zip") val zip: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("stamp") val stamp: String? = null
)

/** The company's setting block: preferences the company settings screen shows and edits. */
data class CompanySettingDTO(
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("ubl_preferred_download_format") val ublPreferredDownloadFormat: String? = null,
    @SerializedName("date_format") val dateFormat: String? = null,
    @SerializedName("invoices_receiving_method") val invoicesReceivingMethod: String? = null,
    @SerializedName("external_api_password") val externalAPIPassword: String? = null,
    @SerializedName("website") val website: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("interest_on_arrears") val interestOnArrears: String? = null
)
