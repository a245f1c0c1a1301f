package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** What the backend noted while reading a received file: the key of the error that stopped it. */
data class ReceivedFileMetadataDTO(
    @SerializedName("error_message")
    val errorMessage: String? = null,
)
