package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * A signature level of the country settings' `sign_levels` ("SIMPLE_ACCEPT", "ADVANCED_ACCEPT",
 * "SCRIBBLE", "QUALIFIED").
 */
data class SignLevelDTO(
    @SerializedName("value")
    val value: String? = null,
)
