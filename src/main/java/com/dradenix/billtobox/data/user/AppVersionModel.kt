/*
 * Holds the Android app version string from JSON, with "0" as constructor default.
 */
package com.dradenix.billtobox.data.user


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class AppVersionModel(
    @SerializedName("mobile_android_version") var mobileAndroidVersion: String = "0")
