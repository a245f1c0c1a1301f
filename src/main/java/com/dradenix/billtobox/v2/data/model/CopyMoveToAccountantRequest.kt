package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** Copies or moves the document center file [fileId] into the folder [folderId] (null: the root). */
data class CopyMoveToAccountantRequest(
    @SerializedName("file_id") val fileId: String,
    @SerializedName("folder_id") val folderId: String?,
)
