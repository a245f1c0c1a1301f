package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** A customer or supplier found by the signing search. */
data class SigningCustomerSupplierDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("company_name") val companyName: String? = null,
    @SerializedName("contact_name") val contactName: String? = null
)
