package com.dradenix.billtobox.data.company

import unnamed.Alias
import androidx.annotation.Keep

/**
 * Each feature may itself be null, apart from its own fields.
 */
@Keep
data class OnlineCollectFeatures (
        @Alias("caf_enabled")
        var cafEnabled: OnlineCollectFeature?,
        @Alias("collection_enabled")
        var collectionEnabled: OnlineCollectFeature?,
        @Alias("onboarding")
        var onboarding: OnlineCollectFeature?
)
