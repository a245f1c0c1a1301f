package com.dradenix.billtobox.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One invoice-number range of a company's settings ("ranges" of Company / CompanyInfo /
 * CompanyModel). CompanyInfo.activeRanges reads its active flag.
 */
@Keep
class EnterpriseSettingsRange(
    @SerializedName("active") val active: Boolean? = null
)
