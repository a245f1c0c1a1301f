package com.dradenix.billtobox.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The company's active subscription to a feature (payment_vas_feature): whether the company has
 * the feature.
 */
@Keep
class FeatureSubscription(
    @SerializedName("has_feature") val hasFeature: Boolean = false,
)
