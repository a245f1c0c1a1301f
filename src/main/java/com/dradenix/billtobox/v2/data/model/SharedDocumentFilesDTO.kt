package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** Version 1 accountant listing: directories and files come in separate lists. */
data class SharedDocumentFilesDTO(
    @SerializedName("directories") val directories: List<SharedDocumentFileDTO>? = null,
    @SerializedName("files") val files: List<SharedDocumentFileDTO>? = null
)
