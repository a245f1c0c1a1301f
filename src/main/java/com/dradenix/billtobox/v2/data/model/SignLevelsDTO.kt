package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** Country setting sign_levels, kept as raw JSON. */
data class SignLevelsDTO(
    @SerializedName("sign_levels") val signLevels: com.google.gson.JsonElement? = null
)
