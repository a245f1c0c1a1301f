package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** A registry (district) court of a country, as the settings API lists them. */
data class DistrictCourtDTO(
    @SerializedName("registry_court_name") val registryCourtName: String? = null,
    @SerializedName("registry_court_number") val registryCourtNumber: String? = null,
)
