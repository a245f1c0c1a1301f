package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** A key (e.g. "country", "customer_type") and its value: a string or a list of strings. */
data class ApplyForDTO(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: Any? = null
)
