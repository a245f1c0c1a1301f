package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A document type a Peppol participant can receive: its scheme and value. */
@Keep
data class DocTypeDTO(
    @SerializedName("scheme")
    val scheme: String = "",
    @SerializedName("value")
    val value: String = "",
)
