package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.dradenix.billtobox.data.company.Iban
import com.dradenix.billtobox.models.CompanyUenModel
import com.dradenix.billtobox.models.EnterpriseSettingsRange
import com.dradenix.billtobox.models.Setting
import com.google.gson.annotations.SerializedName

/** GET /me/enterprises/{id}: one company with its details (same keys as Company). */
@Keep
data class CompanyDetailsDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("alert_key")
    val alertKey: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("setting")
    val setting: Setting? = null,
    @SerializedName("iban")
    val ibans: List<Iban>? = null,
    @SerializedName("ranges")
    val ranges: List<EnterpriseSettingsRange>? = null,
    @SerializedName("uen")
    val uen: CompanyUenModel? = null,
)
