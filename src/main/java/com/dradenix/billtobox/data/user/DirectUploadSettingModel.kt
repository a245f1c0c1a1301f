package com.dradenix.billtobox.data.user

import unnamed.fpa
import unnamed.g23

/**
 * Direct upload counts as disabled unless incomingDirectUploadEnabled is explicitly true.
 */
@g23
data class DirectUploadSettingModel(
    @fpa("mobile_incoming_direct_upload_enabled") var incomingDirectUploadEnabled: Boolean = false,
)
