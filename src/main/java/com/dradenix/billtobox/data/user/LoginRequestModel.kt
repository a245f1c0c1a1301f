/*
 * Wraps a User under the JSON key "user" to send as the login request body.
 */
package com.dradenix.billtobox.data.user


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dradenix.billtobox.models.User
@Keep
data class LoginRequestModel(
        @SerializedName("user") var user: User)
