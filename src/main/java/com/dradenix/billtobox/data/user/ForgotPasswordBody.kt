package com.dradenix.billtobox.data.user

import unnamed.fpa
import unnamed.g23

/**
 * Both email and code are nullable, so either may be left unset.
 */
@g23
data class ForgotPasswordBody(
    @fpa("email") var email: String?,
    @fpa("code") var code: String?,
)
