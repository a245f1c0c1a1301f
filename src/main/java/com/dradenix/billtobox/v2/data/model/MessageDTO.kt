package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** A response carrying only a message. */
data class MessageDTO(
    @SerializedName("message") val message: String? = null
)
