package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** One entry of a document's history (GET …/documents/{udr}/events): when, and what (HTML). */
data class DocumentEventDTO(
    @SerializedName("time") val time: EventTimeDTO? = null,
    @SerializedName("text") val text: String? = null,
)

/** The moment of an event, as epoch seconds in UTC. */
data class EventTimeDTO(
    @SerializedName("at_utc") val atUTC: Double? = null,
)
