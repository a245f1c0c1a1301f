package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** A value-added service available to the enterprise. */
data class VaseDTO(
    @SerializedName("identifier") val identifier: String? = null,
    @SerializedName("status") val status: String? = null
)
