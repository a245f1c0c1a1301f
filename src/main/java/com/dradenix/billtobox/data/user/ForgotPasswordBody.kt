/*
 * Gson body pairing email and code; both are nullable, and Gson leaves out null fields by default.
 */
package com.dradenix.billtobox.data.user


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class ForgotPasswordBody(
    @SerializedName("email") var email: String?,
    @SerializedName("code") var code: String?,
)
