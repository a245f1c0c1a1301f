package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * The upsign_vas_feature of the company's active subscriptions: whether the feature exists and
 * whether it is switched on.
 */
data class SignConfigDTO(
    @SerializedName("has_feature") val hasFeature: Boolean?,
    @SerializedName("value") val value: Boolean?,
)
