package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** Body of destroy_remote: the references of the documents to delete. */
data class DeleteDocumentRequest(
    @SerializedName("udrs") val ids: List<String>
)
