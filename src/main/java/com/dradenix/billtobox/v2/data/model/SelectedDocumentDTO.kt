package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** One document of a bulk copy or move: its [id], and whether its attachments go with it. */
data class SelectedDocumentDTO(
    @SerializedName("id") val id: String,
    @SerializedName("copy_attachment") val copyAttachment: Boolean,
)
