package com.dradenix.billtobox.v2.data.model

/** The `versioning` value of Remote Config: the newest app version per platform and environment. */
data class VersioningDTO(
    val android: EnvironmentValuesDTO<NewestVersionDTO>? = null,
)
