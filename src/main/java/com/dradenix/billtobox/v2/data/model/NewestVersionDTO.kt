package com.dradenix.billtobox.v2.data.model

/** The newest app version of an environment, as stored from the remote "versioning" config. */
data class NewestVersionDTO(
    val versionName: String?,
    val versionCode: Int?,
)
