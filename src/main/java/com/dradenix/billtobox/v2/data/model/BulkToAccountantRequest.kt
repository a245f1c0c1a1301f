package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the document-center bulk copy and move calls: the files to act on and where they go.
 * Gson leaves null members out, so each call sends only what it sets.
 */
data class BulkToAccountantRequest(
    @SerializedName("file_ids") val fileIds: List<String>,
    @SerializedName("folder_id") val folderId: String? = null,
    @SerializedName("all") val all: Boolean? = null,
    @SerializedName("copy_attachment") val copyAttachment: Boolean? = null,
    @SerializedName("sync_procurement") val syncProcurement: Boolean? = null,
    @SerializedName("user_id") val userId: String? = null,
)
