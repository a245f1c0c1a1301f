package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** Asks for an archive of the documents [ids], sent to [email]. */
data class DownloadArchiveRequest(
    @SerializedName("ids") val ids: List<String>,
    @SerializedName("email") val email: String,
)
