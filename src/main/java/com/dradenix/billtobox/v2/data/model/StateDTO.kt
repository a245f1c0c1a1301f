package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * A state or province of a country (the "states" of StateApi.fetchStates, and res/raw/spain.json).
 */
data class StateDTO(
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String = ""
)
