package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A document type of the enterprise's document center: its code and its label per language tag. */
@Keep
data class EnterpriseDocumentTypeDTO(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("language")
    val language: Map<String, String>? = null,
)
