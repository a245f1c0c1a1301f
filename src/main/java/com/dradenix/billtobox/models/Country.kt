package com.dradenix.billtobox.models

/**
 * A country the app serves, as listed in the remote config (see [Countries]): its code and name,
 * the back-end base URL per build stage, whether it is offered and its place in the list.
 */
data class Country(
    val countryCode: String,
    val countryName: String,
    val baseUrl: BaseUrl,
    val enable: Boolean? = null,
    val order: Int = 0
) {
    /** The back-end base URL of each build stage. */
    data class BaseUrl(
        val dev: String,
        val test: String,
        val uat: String,
        val prod: String
    )
}
