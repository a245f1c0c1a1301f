package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The file attached to an alert ("file_for_download"): where to fetch it and its name. */
data class FileForDownloadDTO(
    @SerializedName("uri") val uri: String? = null,
    @SerializedName("name") val name: String? = null
)
