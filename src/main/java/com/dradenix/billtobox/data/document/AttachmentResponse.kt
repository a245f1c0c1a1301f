package com.dradenix.billtobox.data.document

import com.google.gson.annotations.SerializedName
import unnamed.JsonModel

/**
 * JSON keys such as cmis:name are not valid Kotlin names, so each field is mapped through SerializedName.
 */
@JsonModel
data class AttachmentResponse(
    @SerializedName(value = "cmis:name") var name: String,
    @SerializedName(value = "up_doc_ref") var upDocRef: String?,
    @SerializedName(value = "cmis:contentStreamFileName") var fileName: String?,
    @SerializedName(value = "cmis:contentStreamMimeType") var mimeType: String?,
    @SerializedName(value = "internal_use_only") var internalUseOnly: Boolean?,
    @SerializedName(value = "disabled") var disabled: Boolean?
)
