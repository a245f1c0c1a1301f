package com.dradenix.billtobox.data.user

import unnamed.fpa
import unnamed.g23

/**
 * mobileAndroidVersion falls back to the string "0" when no value is supplied.
 */
@g23
data class AppVersionModel(
    @fpa("mobile_android_version") var mobileAndroidVersion: String = "0")
