package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One entry of the Peppol document-type code list: the identifier value and its readable name. */
@Keep
data class PeppolCodeDTO(
    @SerializedName("value")
    val value: String = "",
    @SerializedName("name")
    val name: String? = null,
)
