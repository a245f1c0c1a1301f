package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The customer of a sale in the document lists. */
data class DocumentCustomerDTO(
    val id: String? = null,
    @SerializedName("company_name")
    val companyName: String? = null,
)
