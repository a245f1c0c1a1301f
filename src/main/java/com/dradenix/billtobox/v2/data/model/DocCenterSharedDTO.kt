package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * Whether sharing with the accountant's document center is active for the enterprise, and the URL
 * to activate it when it is not.
 */
data class DocCenterSharedDTO(
    @SerializedName("is_active") val isActive: Boolean? = null,
    @SerializedName("url") val url: String? = null
)
