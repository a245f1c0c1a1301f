package com.dradenix.billtobox.v2.data.model

/**
 * The identity provider's sign-in link: [link] is the page the browser opens, [authRequest] the
 * authorization request (JSON text) that the token exchange sends back with the code.
 */
data class WeblinkDTO(
    val link: String? = null,
    val authRequest: String? = null,
)
