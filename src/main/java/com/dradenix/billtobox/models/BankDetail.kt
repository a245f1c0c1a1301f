package com.dradenix.billtobox.models

import com.google.gson.annotations.SerializedName

/**
 * The bank details a group of countries uses (remote config `bankDetails`): the country
 * [codes] ("default" for all others) and the fields shown for an account ([details]: "iban",
 * "bic", "rib").
 */
data class BankDetail(
    @SerializedName("codes") val codes: List<String> = emptyList(),
    @SerializedName("details") val details: List<String> = emptyList(),
)
