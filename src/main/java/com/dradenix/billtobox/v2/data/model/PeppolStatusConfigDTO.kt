package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * Whether Peppol is enabled, per country code; countries absent from the map take the default.
 */
data class PeppolStatusConfigDTO(
    @SerializedName("countries") val countries: Map<String, Boolean?>? = null,
    @SerializedName("default") val def: Boolean? = null
)
