package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A Peppol identifier: its scheme and value, e.g. ("iso6523-actorid-upis", "0208:0123456789"). */
@Keep
data class ParticipantIdDTO(
    @SerializedName("scheme")
    val scheme: String = "",
    @SerializedName("value")
    val value: String = "",
)
