/*
 * Holds one JSON flag for incoming direct upload on mobile, false by default.
 */
package com.dradenix.billtobox.data.user


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class DirectUploadSettingModel(
    @SerializedName("mobile_incoming_direct_upload_enabled") var incomingDirectUploadEnabled: Boolean = false,
)
