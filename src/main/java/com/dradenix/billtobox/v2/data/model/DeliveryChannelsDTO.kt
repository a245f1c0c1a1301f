package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The channels and how they combine with the defaults (an ApplyOperation name). */
data class DeliveryChannelsDTO(
    @SerializedName("operation") val operation: String? = null,
    @SerializedName("channels") val channels: List<ChannelDTO>? = null
)
