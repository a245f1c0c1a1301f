package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * A document of the enterprise's own document center (DocumentCenterApi, local files): names,
 * type, tags, description and dates, each with the enterprise-document variant that takes
 * precedence when set, and its signing status.
 */
data class DocCenterDetailsDTO(
    @SerializedName("name") override val name: String? = null,
    @SerializedName("created_at") override val createdAt: String? = null,
    @SerializedName("up_doc_ref") val upDocRef: String? = null,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("sign_status") val signStatus: String? = null,
    @SerializedName("document_type") val documentType: String? = null,
    @SerializedName("enterprise_document_type") val enterpriseDocumentType: String? = null,
    @SerializedName("tags") val tags: List<String>? = null,
    @SerializedName("enterprise_document_tags") val enterpriseDocumentTags: List<String>? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("enterprise_document_updated_at") val enterpriseDocumentUpdatedAt: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("enterprise_document_description") val enterpriseDocumentDescription: String? = null,
    @SerializedName("cmis_creation_date") val cmisCreationDate: String? = null
) : DocCenterDetailsDO
