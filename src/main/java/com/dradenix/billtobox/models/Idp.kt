package com.dradenix.billtobox.models

import androidx.annotation.Keep

/**
 * An identity provider a country offers for signing in, as listed with the country in Remote
 * Config: [code] is what the sign-in link is asked for, [text] its name (the key of an asset the
 * settings may override), [asset] the logo: an http(s) address or a file path.
 */
@Keep
data class Idp(
    val code: String = "",
    val text: String = "",
    val asset: String = "",
)
