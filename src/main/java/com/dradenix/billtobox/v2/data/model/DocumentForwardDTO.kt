package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * A destination documents can be forwarded to (DocumentsApi.getForwardableDocuments): its id and
 * name.
 */
data class DocumentForwardDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null
)
