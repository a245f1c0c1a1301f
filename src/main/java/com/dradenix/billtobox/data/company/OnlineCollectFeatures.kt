package com.dradenix.billtobox.data.company

import com.google.gson.annotations.SerializedName
import unnamed.DataModel

/**
 * Each feature may itself be null, apart from its own fields.
 */
@DataModel
data class OnlineCollectFeatures (
        @SerializedName("caf_enabled")
        var cafEnabled: OnlineCollectFeature?,
        @SerializedName("collection_enabled")
        var collectionEnabled: OnlineCollectFeature?,
        @SerializedName("onboarding")
        var onboarding: OnlineCollectFeature?
)
