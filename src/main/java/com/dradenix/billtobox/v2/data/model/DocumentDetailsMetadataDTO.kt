package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The "metadata" part of a document-details response: which formats the document exists in. */
data class DocumentDetailsMetadataDTO(
    @SerializedName("is_xml") val isXml: Boolean? = null,
    @SerializedName("has_efff") val hasEfff: Boolean? = null,
    @SerializedName("has_efff_extended") val hasEfffExtended: Boolean? = null,
    @SerializedName("has_facturx") val hasFacturX: Boolean? = null,
)
