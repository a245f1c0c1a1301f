package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the v1 bulk move/copy from the accountant: the files by path (or id when an item has
 * no path).
 */
data class BulkToLocalV1Request(
    @SerializedName("file_ids") val fileIds: List<String>
)
