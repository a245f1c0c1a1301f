package com.dradenix.billtobox.models.documents

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * What a direct upload declares about the file before its bytes are sent: name, MIME type, size in
 * bytes and checksum.
 */
@Keep
data class DirectUploadBlob(
    @SerializedName("filename") val filename: String,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("byte_size") val byteSize: Long,
    @SerializedName("checksum") val checksum: String
)
