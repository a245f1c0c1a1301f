package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as GET /api/frontend/v1/me returns it. The keys match the user[...] form
 * fields that UserRepoImpl.updateDetails sends back. avatar is the URL of a JSON document whose
 * "avatar" member holds the picture.
 */
data class UserDetailsDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("external_partner") val externalPartner: Boolean?,
    @SerializedName("external_gobox_partner") val externalGoboxPartner: Boolean?,
)
