package com.dradenix.billtobox.models

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Feature switches read from the remote config. A key that is not set reads as false.
 */
class Config(
    val incomingDirectUploadEnabled: Boolean,
    val checkDoccentre: Boolean,
    val bankAccountEnabled: Boolean,
) {

    companion object {
        const val KEY_INCOMING_DIRECT_UPLOAD = "incomingDirectUploadEnabled"
        const val KEY_CHECK_DOCCENTRE = "checkDoccentre"
        const val KEY_BANK_ACCOUNT = "bankAccountEnabled"

        fun fromConfig(config: FirebaseRemoteConfig): Config = Config(
            config.getBoolean(KEY_INCOMING_DIRECT_UPLOAD),
            config.getBoolean(KEY_CHECK_DOCCENTRE),
            config.getBoolean(KEY_BANK_ACCOUNT),
        )
    }
}
