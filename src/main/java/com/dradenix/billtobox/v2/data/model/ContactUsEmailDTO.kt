package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** A contact-us address from remote config, for one app and language. */
data class ContactUsEmailDTO(
    @SerializedName("app_type") val appType: String? = null,
    @SerializedName("language_code") val languageCode: String? = null,
    @SerializedName("email") val email: String? = null
)
