/*
 * Describes a user as Gson reads it, with names, email, language, the active enterprise id and an
 * optional id.
 */
package com.dradenix.billtobox.data.onlineCollect

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Only id has a default, so Kotlin callers may leave it out while every other field must be given.
 */
@Keep
data class PaymentUser(
    @SerializedName("id") val id: String? = null,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("email") val email: String,
    @SerializedName("language") val language: String,
    @SerializedName("active_enterprise_id") val activeEnterpriseId: String
)
