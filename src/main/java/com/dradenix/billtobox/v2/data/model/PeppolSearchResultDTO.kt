package com.dradenix.billtobox.v2.data.model

/** A Peppol participant found for [id] in [country], with its [details]. */
data class PeppolSearchResultDTO(
    val id: String,
    val country: String,
    val details: PeppolDetailsDTO,
)
