package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the v2 bulk move/copy from the remote document center: the selected documents and the
 * local folder they go to (none: the root).
 */
data class BulkToLocalRequest(
    @SerializedName("documents") val documents: List<SelectedDocumentDTO>,
    @SerializedName("folder_path") val folderPath: String? = null,
    @SerializedName("folder_id") val folderId: String? = null
)
