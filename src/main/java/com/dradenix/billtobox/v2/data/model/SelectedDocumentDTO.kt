package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * One document of a bulk move or copy from the remote document center, and whether its
 * attachments come along.
 */
data class SelectedDocumentDTO(
    @SerializedName("id") val id: String,
    @SerializedName("copy_attachment") val copyAttachment: Boolean
)
