package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A Peppol directory entry: the participant, the document types it receives and its entities. */
@Keep
data class PeppolDetailsDTO(
    @SerializedName("participantID")
    val participantId: ParticipantIdDTO? = null,
    @SerializedName("docTypes")
    val docTypes: List<DocTypeDTO>? = null,
    @SerializedName("entities")
    val entities: List<PeppolEntityDTO>? = null,
)
