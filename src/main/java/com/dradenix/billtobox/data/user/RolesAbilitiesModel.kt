/*
 * Holds the user's roles, abilities, email and enterprise access flag from JSON; lists start empty
 * and the flag false until parsed.
 */
package com.dradenix.billtobox.data.user


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
class RolesAbilitiesModel {
    @SerializedName("roles")
    var roles: MutableList<String> = mutableListOf()
    @SerializedName("abilities")
    var abilities: MutableList<String> = mutableListOf()
    @SerializedName("email")
    var email: String? = null
    @SerializedName("can_access_enterprise")
    var canAccessEnterprise: Boolean = false
}
