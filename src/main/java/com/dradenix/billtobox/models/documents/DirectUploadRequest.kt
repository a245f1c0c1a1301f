package com.dradenix.billtobox.models.documents

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The body of POST direct_uploads: {"blob": {...}}.
 */
@Keep
data class DirectUploadRequest(
    @SerializedName("blob") val blob: DirectUploadBlob
)
