package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The country's delivery channel and field rules, for documents and for customers. */
data class CountryChannelsDTO(
    @SerializedName("document") val document: ChannelFieldConfigDTO? = null,
    @SerializedName("customer") val customer: ChannelFieldConfigDTO? = null
)
