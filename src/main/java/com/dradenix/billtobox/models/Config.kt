package com.dradenix.billtobox.models

/**
 * Feature switches of the app, parsed by Gson from the remote-config JSON that Configs reads. A
 * switch missing from the JSON reads as false.
 */
data class Config(
    val incomingDirectUploadEnabled: Boolean = false,
    val checkDoccentre: Boolean = false,
    val bankAccountEnabled: Boolean = false,
)
