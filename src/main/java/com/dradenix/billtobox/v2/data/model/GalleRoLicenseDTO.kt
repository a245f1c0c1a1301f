package com.dradenix.billtobox.v2.data.model

/** The `galleroLicense` value of Remote Config: the scanner SDK's licence key per platform. */
data class GalleRoLicenseDTO(
    val android: EnvironmentValuesDTO<String>? = null,
)

/** One value per environment of the app (production, UAT, test). */
data class EnvironmentValuesDTO<T>(
    val pro: T? = null,
    val uat: T? = null,
    val test: T? = null,
)
