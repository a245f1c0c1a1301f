package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The open task of a purchase document (GET /api/v2/com/enterprises/{id}/documents/{id}). */
data class PurchaseTaskDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("status") val status: String? = null,
    /** The file type the document came in as, e.g. "pdf" or "xml". */
    @SerializedName("incoming_file_type") val incomingFileType: String? = null,
)
