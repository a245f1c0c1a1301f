package com.dradenix.billtobox.data.document

import unnamed.Alias
import unnamed.JsonModel

/**
 * JSON keys such as cmis:name are not valid Kotlin names, so each field is mapped through Alias.
 */
@JsonModel
data class AttachmentResponse(
    @Alias(value = "cmis:name") var name: String,
    @Alias(value = "up_doc_ref") var upDocRef: String?,
    @Alias(value = "cmis:contentStreamFileName") var fileName: String?,
    @Alias(value = "cmis:contentStreamMimeType") var mimeType: String?,
    @Alias(value = "internal_use_only") var internalUseOnly: Boolean?,
    @Alias(value = "disabled") var disabled: Boolean?
)
