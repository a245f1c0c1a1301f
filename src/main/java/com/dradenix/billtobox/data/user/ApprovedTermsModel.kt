/*
 * Records the approved GTC version, language and creation time as plain strings, each mapped from
 * a snake_case JSON key.
 */
package com.dradenix.billtobox.data.user


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class ApprovedTermsModel(
        @SerializedName("approved_gtc_version") var approvedGtcVersion: String,
        @SerializedName("approved_gtc_lang") var approvedGtcLang: String,
        @SerializedName("approved_gtc_created_at") var approvedGtcCreatedAt: String)
