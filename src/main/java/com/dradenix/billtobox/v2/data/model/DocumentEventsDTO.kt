package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** One event of a document center document: its time (epoch seconds as text) and HTML text. */
data class DocumentEventsDTO(
    @SerializedName("time") val time: String? = null,
    @SerializedName("text") val text: String? = null
)
