package com.dradenix.billtobox.data.user

import com.dradenix.billtobox.models.User
import unnamed.fpa
import unnamed.g23

/**
 * user is non-null, so every LoginRequestModel carries a User.
 */
@g23
data class LoginRequestModel(
        @fpa("user") var user: User)
