package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** One value-added service the company can activate, and where its activation stands. */
data class ServiceUnCategoriesDTO(
    @SerializedName("identifier") val identifier: String? = null,
    @SerializedName("status") val status: String? = null
)
