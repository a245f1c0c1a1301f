package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The remote-config Peppol status, one config per environment. */
data class PeppolStatusEnvConfigDTO(
    @SerializedName("pro") val pro: PeppolStatusConfigDTO? = null,
    @SerializedName("uat") val uat: PeppolStatusConfigDTO? = null,
    @SerializedName("test") val test: PeppolStatusConfigDTO? = null
)
