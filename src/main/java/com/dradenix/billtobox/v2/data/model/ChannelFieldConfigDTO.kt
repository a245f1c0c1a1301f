package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The delivery channels and the field rules of one side (document or customer). */
data class ChannelFieldConfigDTO(
    @SerializedName("delivery_channels") val deliveryChannels: DeliveryChannelsDTO? = null,
    @SerializedName("fields") val fields: List<FieldDTO>? = null
)
