package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * One delivery channel and the conditions it applies under; appliesOperation (an ApplyOperation
 * name) says how the conditions combine.
 */
data class ChannelDTO(
    @SerializedName("value") val value: String? = null,
    @SerializedName("applies") val applies: List<ChannelApplyDTO>? = null,
    @SerializedName("applies_operation") val appliesOperation: String? = null
)
