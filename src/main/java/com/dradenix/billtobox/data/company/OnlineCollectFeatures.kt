/*
 * Groups three online-collection flags read from JSON under caf_enabled, collection_enabled and
 * onboarding. A missing key leaves its field null.
 */
package com.dradenix.billtobox.data.company

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class OnlineCollectFeatures (
        @SerializedName("caf_enabled")
        var cafEnabled: OnlineCollectFeature?,
        @SerializedName("collection_enabled")
        var collectionEnabled: OnlineCollectFeature?,
        @SerializedName("onboarding")
        var onboarding: OnlineCollectFeature?
)
