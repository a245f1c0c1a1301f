/*
 * Holds a full company profile read by Gson. It has three "street_and_number" lines, three
 * "street" lines, zip, city, an optional state and a country, plus the UEN, settings, ranges and
 * IBANs. Only state, alertKey, setting, ranges and iban are nullable in Kotlin. activeRanges
 * derives a filtered view of ranges.
 */
package com.dradenix.billtobox.data.company


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dradenix.billtobox.models.CompanyUenModel
import com.dradenix.billtobox.models.EnterpriseSettingsRange
import com.dradenix.billtobox.models.Setting
@Keep
data class CompanyInfo(
    @SerializedName("id") var id: String,
    @SerializedName("name") var companyName: String,
    @SerializedName("street_and_number") var companyStreet: String,
    @SerializedName("street_and_number_2") var companyStreet2: String,
    @SerializedName("street_and_number_3") var companyStreet3: String,
    @SerializedName("street") var street: String,
    @SerializedName("street_2") var street2: String,
    @SerializedName("street_3") var street3: String,
    @SerializedName("zip") var zipCode: String,
    @SerializedName("city") var companyCity: String,
    @SerializedName("state") var companyState: String?,
    @SerializedName("country") var companyCountry: String,
    @SerializedName("alert_key") var alertKey: String?,
    @SerializedName("uen") var companyUen: CompanyUenModel,
    @SerializedName("setting") var setting: Setting?,
    @SerializedName("ranges") var ranges: List<EnterpriseSettingsRange>?,
    @SerializedName("iban") var iban: List<Iban>?
) {
    // Only the ranges flagged active; null when no ranges are set.
    val activeRanges: List<EnterpriseSettingsRange>?
        get() = ranges?.filter {
            // The getter rebuilds the list on every access. An empty ranges list yields an empty
            // list, not null.
            it.active == true
        }

}
