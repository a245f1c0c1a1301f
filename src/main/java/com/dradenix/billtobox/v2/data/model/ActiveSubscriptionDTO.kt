package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * One feature of the company's active subscriptions, keyed by feature name (for example
 * "payment_vas_feature"). value is text that callers read as a boolean.
 */
data class ActiveSubscriptionDTO(
    @SerializedName("has_feature") val hasFeature: Boolean?,
    @SerializedName("value") val value: String?,
)
