package com.dradenix.billtobox.models

import androidx.annotation.Keep

/**
 * A country the app offers, as listed in Remote Config (countryList*): its ISO code (e.g. "BE"),
 * its name as shown, the API hosts per stage, the GCP host, whether bank accounts are offered,
 * whether it is offered at all (absent = yes) and its place in the list.
 */
@Keep
data class Country(
    val countryCode: String = "",
    val countryName: String? = null,
    val baseUrl: BaseUrl = BaseUrl(),
    val gcpUrl: BaseUrl? = null,
    val bankAccount: Boolean? = null,
    val enable: Boolean? = null,
    val order: Int? = null,
    val idps: List<Idp>? = null,
) {
    /** The API host of each stage; prod serves every flavor that is not dev, test or uat. */
    @Keep
    data class BaseUrl(
        val dev: String? = null,
        val test: String? = null,
        val uat: String? = null,
        val prod: String? = null,
    )
}
