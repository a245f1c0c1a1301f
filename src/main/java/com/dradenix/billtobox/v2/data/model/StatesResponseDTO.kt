/*
 * Both levels default to empty, so a missing data or states key gives an empty list.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The answer of StateApi.fetchStates: {"data": {"states": [...]}}. */
data class StatesResponseDTO(
    @SerializedName("data") val data: StatesDataDTO = StatesDataDTO()
)

data class StatesDataDTO(
    @SerializedName("states") val states: List<StateDTO> = emptyList()
)
