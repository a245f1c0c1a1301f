package com.dradenix.billtobox.models.documents

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The answer to POST direct_uploads: the stored blob's signed id and where and how to PUT its bytes.
 */
@Keep
data class DirectUploadModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("content_type") val contentType: String? = null,
    @SerializedName("byte_size") val byteSize: Long? = null,
    @SerializedName("checksum") val checksum: String? = null,
    @SerializedName("signed_id") val signedId: String? = null,
    @SerializedName("direct_upload") val directUpload: DirectUpload? = null
) {
    /** The storage URL and the headers the PUT must carry. */
    @Keep
    data class DirectUpload(
        @SerializedName("url") val url: String? = null,
        @SerializedName("headers") val header: Headers? = null
    )

    @Keep
    data class Headers(
        @SerializedName("Content-Type") val contentType: String? = null,
        @SerializedName("Content-MD5") val contentMD5: String? = null
    )
}
