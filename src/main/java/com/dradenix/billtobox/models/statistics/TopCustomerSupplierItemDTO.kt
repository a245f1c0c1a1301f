package com.dradenix.billtobox.models.statistics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TopCustomerSupplierItemDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("company_name")
    val companyName: String? = null,
    /** The unpaid amount, VAT included, as a decimal string. */
    @SerializedName("vat_incl_unpaid")
    val vatInclUnpaid: String? = null,
)
