package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A business entity of a Peppol directory entry. */
@Keep
data class PeppolEntityDTO(
    @SerializedName("name")
    val name: List<Name>? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("identifiers")
    val identifiers: List<ParticipantIdDTO>? = null,
    @SerializedName("websites")
    val websites: List<String>? = null,
    @SerializedName("additionalInfo")
    val additionalInfo: String? = null,
    @SerializedName("regDate")
    val regDate: String? = null,
) {
    /** The entity's name in one language. */
    @Keep
    data class Name(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("language")
        val language: String? = null,
    )
}
