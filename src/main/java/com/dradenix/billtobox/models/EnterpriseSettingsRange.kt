package com.dradenix.billtobox.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One invoice-number range of a company's settings ("ranges" of Company / CompanyInfo /
 * CompanyModel). CompanyInfo.activeRanges reads its active flag.
 */
@Keep
class EnterpriseSettingsRange(
    @SerializedName("active") val active: Boolean? = null,
    /** The range's id, which a draft names as its invoice-number range. */
    @SerializedName("id") val id: Any? = null,
    /** The name shown after "autonumbered from". */
    @SerializedName("range_name") val rangeName: String? = null,
    /** The document type the range numbers (compared with the chosen document type). */
    @SerializedName("range_type") val rangeType: String? = null,
)
