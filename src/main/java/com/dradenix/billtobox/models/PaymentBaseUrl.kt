package com.dradenix.billtobox.models

import androidx.annotation.Keep

/**
 * A payment API host entry of Remote Config (paymentBaseUrls*): the country codes it serves
 * ("default" for every other country) and its URL per stage.
 */
@Keep
data class PaymentBaseUrl(
    val codes: List<String> = emptyList(),
    val dev: String? = null,
    val test: String? = null,
    val uat: String? = null,
    val prod: String? = null,
)
