package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * The document an upload created, known by its reference.
 */
data class UploadedDocumentDTO(
    @SerializedName("up_doc_ref") val upDocRef: String? = null
)
