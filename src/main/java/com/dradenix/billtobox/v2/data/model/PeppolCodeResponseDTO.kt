package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The Peppol document-type code list (PeppolApi.fetchCodes, and res/raw/document_type.json). */
@Keep
data class PeppolCodeResponseDTO(
    @SerializedName("values")
    val values: List<PeppolCodeDTO>? = null,
)
