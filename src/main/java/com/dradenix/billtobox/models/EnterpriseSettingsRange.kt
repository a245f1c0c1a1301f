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
    /** The range's id, sent as the draft's range id. */
    @SerializedName("id") val id: Int? = null,
    /** The name shown after "Autonumbered from". */
    @SerializedName("name") val rangeName: String? = null,
    /** The document type code the range numbers (a range serves one document type). */
    @SerializedName("document_type") val rangeType: String? = null,
)
