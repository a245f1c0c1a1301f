package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * A file the company received before it became a document (the "preportal"): by e-mail, upload or
 * DIY ([addedVia], a "preportal.added_via.*" key), with its processing [status]
 * ("preportal.status.pending", "...accepted", "...error") and the link to the file as received.
 */
data class ReceivedFileDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("up_doc_ref")
    val upDocRef: String? = null,
    @SerializedName("filename")
    val filename: String? = null,
    @SerializedName("sender_details")
    val senderDetails: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("added_via")
    val addedVia: String? = null,
    @SerializedName("raw_document_link")
    val rawDocumentLink: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("metadata")
    val metadata: ReceivedFileMetadataDTO? = null,
)
