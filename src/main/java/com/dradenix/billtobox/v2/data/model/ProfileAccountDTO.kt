package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * An online checkout profile the company can collect payments with (PaymentApi.getProfiles). The
 * keys are those of PaymentProfile, the same payload in the older data layer.
 */
data class ProfileAccountDTO(
    @SerializedName("name") val name: String? = null,
    @SerializedName("logo_url") val logoURL: String? = null,
    @SerializedName("profile_identifier") val profileIdentifier: String? = null
) : PaymentAccountDO
