package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A Peppol directory search answer: the participants that matched. */
@Keep
data class PeppolMatchesDTO(
    @SerializedName("total-result-count")
    val totalCount: Int = 0,
    @SerializedName("matches")
    val matches: List<PeppolDetailsDTO> = emptyList(),
)
