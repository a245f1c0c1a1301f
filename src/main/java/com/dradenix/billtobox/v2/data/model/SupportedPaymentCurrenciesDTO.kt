package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The payment currencies supported for one enterprise, stored with the enterprise id. */
data class SupportedPaymentCurrenciesDTO(
    @SerializedName("company_id") val companyId: String? = null,
    @SerializedName("currencies") val currencies: List<String>? = null
)
