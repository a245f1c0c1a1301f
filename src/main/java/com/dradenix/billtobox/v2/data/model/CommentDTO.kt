package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * One comment on a document (GET …/documents/{udr}/comments): its text, who wrote it and when,
 * and whether it goes into the document's UBL and onto its PDF.
 */
data class CommentDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("user_name") val userName: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("in_ubl") val inUbl: Boolean? = null,
    @SerializedName("in_pdf") val inPdf: Boolean? = null,
    @SerializedName("editable") val editable: Boolean? = null,
)
