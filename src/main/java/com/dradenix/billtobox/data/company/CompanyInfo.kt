package com.dradenix.billtobox.data.company

import com.dradenix.billtobox.models.CompanyUenModel
import com.dradenix.billtobox.models.EnterpriseSettingsRange
import com.dradenix.billtobox.models.Setting
import unnamed.fpa
import unnamed.g23

/**
 * Unlike Company, the address fields and companyUen are non-null, so every instance must carry
 * them.
 */
@g23
data class CompanyInfo(
    @fpa("id") var id: String,
    @fpa("name") var companyName: String,
    @fpa("street_and_number") var companyStreet: String,
    @fpa("street_and_number_2") var companyStreet2: String,
    @fpa("street_and_number_3") var companyStreet3: String,
    @fpa("street") var street: String,
    @fpa("street_2") var street2: String,
    @fpa("street_3") var street3: String,
    @fpa("zip") var zipCode: String,
    @fpa("city") var companyCity: String,
    @fpa("state") var companyState: String?,
    @fpa("country") var companyCountry: String,
    @fpa("alert_key") var alertKey: String?,
    @fpa("uen") var companyUen: CompanyUenModel,
    @fpa("setting") var setting: Setting?,
    @fpa("ranges") var ranges: List<EnterpriseSettingsRange>?,
    @fpa("iban") var iban: List<Iban>?
) {
    // Only the ranges flagged active; null when no ranges are set.
    val activeRanges: List<EnterpriseSettingsRange>?
        get() = ranges?.filter {
            // Comparing to true also drops a range whose active flag is null.
            it.active == true
        }

}
