/*
 * Holds a company record parsed by Gson. The id, name and status come through the constructor, and
 * the other details are nullable properties filled in afterwards. All three methods copy the same
 * seven detail fields from another source: setting, ibans, ranges, uen, alertKey, country and
 * language. applyDetails and applyModel overwrite those fields, nulls included. fillMissingFrom
 * only fills the ones still null. None of the methods change id, name, status, logo or bitmap.
 */
package com.dradenix.billtobox.data.company


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import android.graphics.Bitmap
import com.dradenix.billtobox.models.CompanyModel
import com.dradenix.billtobox.models.CompanyUenModel
import com.dradenix.billtobox.models.EnterpriseSettingsRange
import com.dradenix.billtobox.models.Setting
import com.dradenix.billtobox.v2.data.model.CompanyDetailsDTO
@Keep
class Company(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var companyName: String,
    @SerializedName("status")
    var status: String,
) {
    @SerializedName("logo")
    var logo: String? = null

    @SerializedName("alert_key")
    var alertKey: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("language")
    var language: String? = null

    @SerializedName("setting")
    var setting: Setting? = null

    @SerializedName("iban")
    var ibans: List<Iban>? = null

    @SerializedName("ranges")
    var ranges: List<EnterpriseSettingsRange>? = null

    @SerializedName("uen")
    var uen: CompanyUenModel? = null

    /**
     * The code sets this directly and nothing parses it. None of the three merge methods copy it.
     */
    var bitmap: Bitmap? = null

    /**
     * Overwrites all seven detail fields, so a null in other erases whatever value this object
     * held.
     */
    fun applyDetails(other: CompanyDetailsDTO) {
        setting = other.setting
        ibans = other.ibans
        ranges = other.ranges
        uen = other.uen
        alertKey = other.alertKey
        country = other.country
        language = other.language
    }

    /**
     * Keeps any value already set and takes other's only where this one is null. A country already
     * set stays even if other.country differs. A null language takes other.language, which may
     * itself be null.
     */
    fun fillMissingFrom(other: Company) {
        if (setting==null) {
            setting = other.setting
        }
        if (ibans==null) {
            ibans = other.ibans
        }
        if (ranges==null) {
            ranges = other.ranges
        }
        if (uen==null) {
            uen = other.uen
        }
        if (alertKey==null) {
            alertKey = other.alertKey
        }
        if (country==null) {
            country = other.country
        }
        if (language==null) {
            language = other.language
        }
    }

    /**
     * Does the same overwrite as applyDetails, but from a CompanyModel. A null in detail clears
     * the current value.
     */
    fun applyModel(detail: CompanyModel) {
        setting = detail.setting
        ibans = detail.ibans
        ranges = detail.ranges
        uen = detail.uen
        alertKey = detail.alertKey
        country = detail.country
        language = detail.language
    }
}
