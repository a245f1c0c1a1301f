package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The `properties` object of a purchase or sale in the document lists. */
data class ActiveDocPropertiesDTO(
    @SerializedName("customer_name")
    val customerName: String? = null,
    @SerializedName("journal_number")
    val journalNumber: String? = null,
)
