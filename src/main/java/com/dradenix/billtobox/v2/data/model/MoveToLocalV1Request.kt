package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** Body of the v1 move from the accountant: the files by path. */
data class MoveToLocalV1Request(
    @SerializedName("file_ids") val fileIds: List<String>
)
