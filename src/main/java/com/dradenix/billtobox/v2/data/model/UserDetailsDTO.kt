package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** GET /api/frontend/v1/me: the signed-in user. */
@Keep
data class UserDetailsDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("external_partner")
    val externalPartner: Boolean? = null,
    @SerializedName("external_gobox_partner")
    val externalGoboxPartner: Boolean? = null,
)
