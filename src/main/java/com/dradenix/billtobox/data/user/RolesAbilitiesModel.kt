package com.dradenix.billtobox.data.user

import unnamed.fpa
import unnamed.g23

/**
 * When unset, both lists default to empty and canAccessEnterprise to false.
 */
@g23
class RolesAbilitiesModel {
    @fpa("roles")
    var roles: MutableList<String> = mutableListOf()
    @fpa("abilities")
    var abilities: MutableList<String> = mutableListOf()
    @fpa("email")
    var email: String? = null
    @fpa("can_access_enterprise")
    var canAccessEnterprise: Boolean = false
}
