package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to a document upload: the document the upload created.
 */
data class UploadResponse(
    @SerializedName("item") val item: UploadedDocumentDTO? = null
)
