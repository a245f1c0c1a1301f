package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * One file attached to a document (GET …/documents/{udr}/attachments): [udr] identifies it for
 * download and removal, [fileName] is the stored file's name.
 */
data class AttachmentDTO(
    @SerializedName("cmis:name") val name: String? = null,
    @SerializedName("up_doc_ref") val udr: String? = null,
    @SerializedName("cmis:contentStreamFileName") val fileName: String? = null,
    @SerializedName("cmis:contentStreamMimeType") val mimeType: String? = null,
    @SerializedName("internal_use_only") val internalUseOnly: Boolean? = null,
    @SerializedName("disabled") val disabled: Boolean? = null,
)
