package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The remote-config `galleroLicense` value: the scanner SDK's licence key per platform. */
data class GalleRoLicenseDTO(
    @SerializedName("android") val android: GalleRoLicenseEnvDTO? = null,
)

/** A scanner licence key per environment. */
data class GalleRoLicenseEnvDTO(
    @SerializedName("pro") val pro: String? = null,
    @SerializedName("uat") val uat: String? = null,
    @SerializedName("test") val test: String? = null,
)

/** The remote-config `versioning` value: the newest app version per platform. */
data class VersioningDTO(
    @SerializedName("android") val android: VersioningEnvDTO? = null,
)

/** The newest app version per environment. */
data class VersioningEnvDTO(
    @SerializedName("pro") val pro: NewestVersionDTO? = null,
    @SerializedName("uat") val uat: NewestVersionDTO? = null,
    @SerializedName("test") val test: NewestVersionDTO? = null,
)

/** The remote-config `websocket*` values: the push socket per environment. */
data class WebSocketConfigDTO(
    @SerializedName("pro") val pro: WebSocketEnvConfigDTO? = null,
    @SerializedName("uat") val uat: WebSocketEnvConfigDTO? = null,
    @SerializedName("test") val test: WebSocketEnvConfigDTO? = null,
)

/** A push socket: its host, app id, and the protocol and client versions it speaks. */
data class WebSocketEnvConfigDTO(
    @SerializedName("url") val url: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("protocol") val protocol: String? = null,
    @SerializedName("version") val version: String? = null,
)
